/*
 * Factory that builds a GamePresenter from the GetMovieDetails and SetBestScore use cases; the
 * game component supplies the two use-case factories and caches the result.
 */
package app.features.game.mvp;

import javax.inject.Provider;

import dagger.internal.Factory;

import domain.usecase.impl.GetMovieDetails;
import domain.usecase.impl.SetBestScore;

public final class GameInteractorProvider implements Factory<GamePresenter> {
  private final Provider<GetMovieDetails> getMovieDetailsProvider;

  private final Provider<SetBestScore> setBestScoreProvider;

  private GameInteractorProvider(
      Provider<GetMovieDetails> getMovieDetailsProvider, Provider<SetBestScore> setBestScoreProvider) {
    this.getMovieDetailsProvider = getMovieDetailsProvider;
    this.setBestScoreProvider = setBestScoreProvider;
  }

  public static GameInteractorProvider create(
      Provider<GetMovieDetails> getMovieDetailsProvider, Provider<SetBestScore> setBestScoreProvider) {
    return new GameInteractorProvider(getMovieDetailsProvider, setBestScoreProvider);
  }

  @Override
  public GamePresenter get() {
    // Asks each provider at call time, so how many use-case instances exist depends on those
    // providers rather than on this factory.
    return new GamePresenter(getMovieDetailsProvider.get(), setBestScoreProvider.get());
  }
}
