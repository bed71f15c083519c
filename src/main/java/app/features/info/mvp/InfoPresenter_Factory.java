/*
 * Builds an InfoPresenter from providers of its view, model and analytics.
 */
package app.features.info.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoPresenter_Factory implements Factory<InfoPresenter> {
    private final Provider<InfoView> viewProvider;
    private final Provider<InfoModel> modelProvider;
    private final Provider<InfoAnalytics> analyticsProvider;

    private InfoPresenter_Factory(
            Provider<InfoView> viewProvider,
            Provider<InfoModel> modelProvider,
            Provider<InfoAnalytics> analyticsProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public InfoPresenter get() {
        // Asks each provider anew per call; the component's DoubleCheck wrappers make the view
        // here the same instance injected into the activity, which is the one the click handlers
        // then act on.
        return new InfoPresenter(
                viewProvider.get(), modelProvider.get(), analyticsProvider.get());
    }

    public static InfoPresenter_Factory create(
            Provider<InfoView> viewProvider,
            Provider<InfoModel> modelProvider,
            Provider<InfoAnalytics> analyticsProvider) {
        // create only stores the providers; nothing is built until get is called.
        return new InfoPresenter_Factory(viewProvider, modelProvider, analyticsProvider);
    }
}
