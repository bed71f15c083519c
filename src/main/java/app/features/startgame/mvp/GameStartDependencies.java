/*
 * An injectable holder that bundles the host activity with the analytics tracker, so both can be
 * passed around as one object.
 */
package app.features.startgame.mvp;

import android.support.v7.app.AppCompatActivity;

import data.tracking.AnalyticsTracker;

import javax.inject.Inject;

public final class GameStartDependencies {
  final AppCompatActivity activity;
  final AnalyticsTracker analytics;

  @Inject
  public GameStartDependencies(AppCompatActivity activity, AnalyticsTracker analytics) {
    this.activity = activity;
    this.analytics = analytics;
  }

}
