package app.features.about.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies AboutPresenter to DaggerAboutComponent; the field order differs from the constructor,
 * which does not matter.
 */
public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
    private final Provider<AboutModel> modelProvider;
    private final Provider<AboutTracker> trackerProvider;
    private final Provider<AboutView> viewProvider;

    private AboutPresenter_Factory(Provider<AboutView> provider, Provider<AboutModel> provider2, Provider<AboutTracker> provider3) {
        this.viewProvider = provider;
        this.modelProvider = provider2;
        this.trackerProvider = provider3;
    }

    @Override
    public final AboutPresenter get() {
        // Each call builds a new presenter; providers are read in constructor order: view, model,
        // then tracker.
        return new AboutPresenter(this.viewProvider.get(), this.modelProvider.get(), this.trackerProvider.get());
    }

    public static AboutPresenter_Factory create(Provider<AboutView> provider, Provider<AboutModel> provider2, Provider<AboutTracker> provider3) {
        return new AboutPresenter_Factory(provider, provider2, provider3);
    }
}
