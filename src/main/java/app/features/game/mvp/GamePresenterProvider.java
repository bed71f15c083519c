/*
 * Factory for GamePresenter2, which receives the view, the GamePresenter and the dependencies
 * bundle.
 */
package app.features.game.mvp;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GamePresenterProvider implements Factory<GamePresenter2> {
  private final Provider<GameView> viewProvider;

  private final Provider<GamePresenter> interactorProvider;

  private final Provider<GameDependencies> dependenciesProvider;

  private GamePresenterProvider(
      Provider<GameView> viewProvider,
      Provider<GamePresenter> interactorProvider,
      Provider<GameDependencies> dependenciesProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static GamePresenterProvider create(
      Provider<GameView> viewProvider,
      Provider<GamePresenter> interactorProvider,
      Provider<GameDependencies> dependenciesProvider) {
    return new GamePresenterProvider(viewProvider, interactorProvider, dependenciesProvider);
  }

  @Override
  public GamePresenter2 get() {
    // Arguments are resolved left to right at call time. In the game component all three providers
    // are cached, so the presenter shares the view that accept also puts into the activity.
    return new GamePresenter2(viewProvider.get(), interactorProvider.get(), dependenciesProvider.get());
  }
}
