/*
 * Wraps MovieRepository's best score in a Single that NoParamSingleUseCase.get runs through the
 * shared transformers.
 */
package domain.usecase.impl;

import domain.repository.MovieRepository;
import domain.usecase.NoParamSingleUseCase;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Use case reading the stored best score.
 */
public final class GetBestScore extends NoParamSingleUseCase<Integer> {
  private final MovieRepository movieRepository;

  @Inject
  public GetBestScore(MovieRepository movieRepository) {
    this.movieRepository = movieRepository;
  }

  @Override
  protected final Single<Integer> buildUseCaseSingle() {
    // Single.just reads the score as soon as get() builds the Single, not when the Single is
    // subscribed.
    return Single.just(movieRepository.getBestScore());
  }
}
