/*
 * Builds an InfoAnalytics from a provider of the activity and a provider of the analytics tracker.
 */
package app.features.info.mvp;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;

import data.tracking.AnalyticsTracker;

import javax.inject.Provider;

public final class InfoAnalytics_Factory implements Factory<InfoAnalytics> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    private InfoAnalytics_Factory(
            Provider<AppCompatActivity> activityProvider,
            Provider<AnalyticsTracker> analyticsProvider) {
        this.activityProvider = activityProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public InfoAnalytics get() {
        // Calls both providers on every get, so each call makes a new InfoAnalytics; the component
        // wraps this factory in DoubleCheck so only one is built per component, and a null tracker
        // fails inside the tracker provider before construction.
        return new InfoAnalytics(activityProvider.get(), analyticsProvider.get());
    }

    public static InfoAnalytics_Factory create(
            Provider<AppCompatActivity> activityProvider, Provider<AnalyticsTracker> analyticsProvider) {
        return new InfoAnalytics_Factory(activityProvider, analyticsProvider);
    }
}
