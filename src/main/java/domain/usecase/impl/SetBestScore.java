package domain.usecase.impl;

import domain.repository.MovieRepository;
import domain.usecase.CompletableUseCase;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * Use case storing a score as the best score when it is higher than the stored one.
 */
public final class SetBestScore extends CompletableUseCase {
  private final MovieRepository movieRepository;

  @Inject
  public SetBestScore(MovieRepository movieRepository) {
    this.movieRepository = movieRepository;
  }

  @Override
  public final Completable buildCompletable(Object parameter) {
    int score = (Integer) parameter;
    return Completable.fromAction(() -> {
      if (score > movieRepository.getBestScore()) {
        movieRepository.setBestScore(score);
      }
    });
  }
}
