/*
 * Pairs the activity with the analytics tracker so the presenter can report a screen view against
 * that activity; both fields are package-visible and neither may be null.
 */
package app.features.about.mvp;

import android.support.v7.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import data.tracking.AnalyticsTracker;

import javax.inject.Inject;

public final class AboutTracker {
    final AppCompatActivity activity;
    final AnalyticsTracker analytics;

    @Inject
    public AboutTracker(AppCompatActivity appCompatActivity, AnalyticsTracker analyticsTracker) {
        Intrinsics.checkParameterIsNotNull(appCompatActivity, "activity");
        Intrinsics.checkParameterIsNotNull(analyticsTracker, "analytics");
        this.activity = appCompatActivity;
        this.analytics = analyticsTracker;
    }
}
