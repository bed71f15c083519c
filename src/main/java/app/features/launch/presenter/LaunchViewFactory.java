/*
 * Dagger factory that builds a LaunchView for the activity taken from its provider.
 */
package app.features.launch.presenter;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchViewFactory implements Factory<LaunchView> {
    private final Provider<AppCompatActivity> activityProvider;

    private LaunchViewFactory(Provider<AppCompatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static LaunchViewFactory create(Provider<AppCompatActivity> activityProvider) {
        return new LaunchViewFactory(activityProvider);
    }

    @Override
    public final LaunchView get() {
        // Each call inflates a new view; DaggerLaunchComponent wraps this in DoubleCheck so the
        // activity and presenter share one.
        return new LaunchView(activityProvider.get());
    }
}
