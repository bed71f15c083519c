/*
 * Creates an AboutPresenter from three providers, resolved anew on each get call.
 * DaggerAboutComponent passes memoized providers and wraps this factory in DoubleCheck, so the
 * presenter and its parts are built once per component.
 */
package app.features.about.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
    private final Provider<AboutModel> modelProvider;
    private final Provider<AboutTracker> trackerProvider;
    private final Provider<AboutView> viewProvider;

    private AboutPresenter_Factory(Provider<AboutView> viewProvider, Provider<AboutModel> modelProvider, Provider<AboutTracker> trackerProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final AboutPresenter get() {
        // Arguments follow the constructor's order of view, model and tracker, which differs from
        // the order the fields are declared in.
        return new AboutPresenter(this.viewProvider.get(), this.modelProvider.get(), this.trackerProvider.get());
    }

    public static AboutPresenter_Factory create(Provider<AboutView> viewProvider, Provider<AboutModel> modelProvider, Provider<AboutTracker> trackerProvider) {
        return new AboutPresenter_Factory(viewProvider, modelProvider, trackerProvider);
    }
}
