/*
 * Builds an InfoView from the activity provider; each get makes and inflates a new view, so the
 * component caches the result to keep a single view per screen.
 */
package app.features.info.mvp;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoView_Factory implements Factory<InfoView> {
    private final Provider<AppCompatActivity> activityProvider;

    private InfoView_Factory(Provider<AppCompatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public InfoView get() {
        return new InfoView(activityProvider.get());
    }

    public static InfoView_Factory create(Provider<AppCompatActivity> activityProvider) {
        return new InfoView_Factory(activityProvider);
    }
}
