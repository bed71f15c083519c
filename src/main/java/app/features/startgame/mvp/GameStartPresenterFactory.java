/*
 * Dagger factory that builds a new GameStartPresenter on each get(), fetching the view, use cases
 * and dependencies from their providers at that moment rather than when the factory is made. The
 * constructor is private, so create() is the only way to obtain one, and it only stores the three
 * providers.
 */
package app.features.startgame.mvp;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GameStartPresenterFactory implements Factory<GameStartPresenter> {
    private final Provider<GameStartView> viewProvider;
    private final Provider<GameStartUseCases> modelProvider;
    private final Provider<GameStartDependencies> analyticsProvider;

    private GameStartPresenterFactory(Provider<GameStartView> viewProvider, Provider<GameStartUseCases> modelProvider,  Provider<GameStartDependencies> analyticsProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final GameStartPresenter get() {
        // The arguments follow the presenter constructor's order of view, use cases and
        // dependencies.
        return new GameStartPresenter(viewProvider.get(), modelProvider.get(), analyticsProvider.get());
    }

    public static GameStartPresenterFactory create(Provider<GameStartView> viewProvider, Provider<GameStartUseCases> modelProvider, Provider<GameStartDependencies> analyticsProvider) {
        return new GameStartPresenterFactory(viewProvider, modelProvider, analyticsProvider);
    }
}
