/*
 * Dagger factory for LaunchPresenter that combines a view provider and a model provider.
 */
package app.features.launch.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchPresenterFactory implements Factory<LaunchPresenter> {
    private final Provider<LaunchView> viewProvider;

    private final Provider<LaunchModel> modelProvider;

    private LaunchPresenterFactory(Provider<LaunchView> viewProvider, Provider<LaunchModel> modelProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    public static LaunchPresenterFactory create(Provider<LaunchView> viewProvider, Provider<LaunchModel> modelProvider) {
        return new LaunchPresenterFactory(viewProvider, modelProvider);
    }

    @Override
    public final LaunchPresenter get() {
        // Makes a new presenter on each call from whatever the providers return; in
        // DaggerLaunchComponent both are cached, so the view is the same one assigned to the
        // activity's view field.
        return new LaunchPresenter(viewProvider.get(), modelProvider.get());
    }
}
