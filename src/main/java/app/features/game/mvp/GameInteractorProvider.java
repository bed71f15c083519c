package app.features.game.mvp;

import javax.inject.Provider;

import dagger.internal.Factory;

import domain.usecase.impl.GetMovieDetails;
import domain.usecase.impl.SetBestScore;

public final class GameInteractorProvider implements Factory<GamePresenter> {
  private final Provider<GetMovieDetails> interactorProvider;

  private final Provider<SetBestScore> repositoryProvider;

  private GameInteractorProvider(
      Provider<GetMovieDetails> interactorProvider, Provider<SetBestScore> repositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static GameInteractorProvider create(
      Provider<GetMovieDetails> interactorProvider, Provider<SetBestScore> repositoryProvider) {
    return new GameInteractorProvider(interactorProvider, repositoryProvider);
  }

  /**
   * Returns a new GamePresenter per call from one GetMovieDetails and one SetBestScore, in that
   * order. The component memoizes it.
   */
  @Override
  public GamePresenter get() {
    return new GamePresenter(interactorProvider.get(), repositoryProvider.get());
  }
}
