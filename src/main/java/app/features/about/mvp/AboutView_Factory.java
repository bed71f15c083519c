/*
 * Creates an AboutView from the activity and page adapter providers on each get.
 * DaggerAboutComponent memoizes the result, so the activity and presenter share one view.
 */
package app.features.about.mvp;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutView_Factory implements Factory<AboutView> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<AboutPageAdapter> pageAdapterProvider;

    private AboutView_Factory(Provider<AppCompatActivity> activityProvider, Provider<AboutPageAdapter> pageAdapterProvider) {
        this.activityProvider = activityProvider;
        this.pageAdapterProvider = pageAdapterProvider;
    }

    @Override
    public final AboutView get() {
        // Each call builds and inflates a new view with a fresh binding; only the DoubleCheck
        // wrapper keeps it single.
        return new AboutView(this.activityProvider.get(), this.pageAdapterProvider.get());
    }

    public static AboutView_Factory create(Provider<AppCompatActivity> activityProvider, Provider<AboutPageAdapter> pageAdapterProvider) {
        return new AboutView_Factory(activityProvider, pageAdapterProvider);
    }
}
