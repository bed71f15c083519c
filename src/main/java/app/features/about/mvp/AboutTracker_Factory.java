/*
 * Builds an AboutTracker from the activity provider and the analytics provider on each get call.
 * In DaggerAboutComponent the analytics provider reads the tracker from the app component, and the
 * tracker itself is memoized.
 */
package app.features.about.mvp;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;

import data.tracking.AnalyticsTracker;

import javax.inject.Provider;

public final class AboutTracker_Factory implements Factory<AboutTracker> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    private AboutTracker_Factory(Provider<AppCompatActivity> activityProvider, Provider<AnalyticsTracker> analyticsProvider) {
        this.activityProvider = activityProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final AboutTracker get() {
        // Both dependencies are fetched once, at construction, and kept by the tracker; neither
        // provider is consulted again for this instance.
        return new AboutTracker(this.activityProvider.get(), this.analyticsProvider.get());
    }

    public static AboutTracker_Factory create(Provider<AppCompatActivity> activityProvider, Provider<AnalyticsTracker> analyticsProvider) {
        return new AboutTracker_Factory(activityProvider, analyticsProvider);
    }
}
