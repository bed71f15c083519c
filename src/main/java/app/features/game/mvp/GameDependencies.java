/*
 * Bundles the activity and the analytics tracker so that one constructor argument carries both;
 * the package-private final fields are set once here.
 */
package app.features.game.mvp;

import android.support.v7.app.AppCompatActivity;

import data.tracking.AnalyticsTracker;

import javax.inject.Inject;

public final class GameDependencies {
    final AppCompatActivity activity;
    final AnalyticsTracker analytics;

    @Inject public GameDependencies(AppCompatActivity activity, AnalyticsTracker analytics) {
        this.activity = activity;
        this.analytics = analytics;
    }
}
