package domain.usecase.impl;

import domain.model.game.MovieModel;
import domain.model.game.MovieRequestModel;
import domain.repository.MovieRepository;
import domain.usecase.UseCase;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Use case fetching one page of top-rated movies.
 */
public final class GetMovieDetails extends UseCase {
  /** Your own TMDB v3 API key (README); the placeholder is what the local TMDB stand-in accepts. */
  public static final String API_KEY = "YOUR_TMDB_V3_API_KEY";
  public static final String LANGUAGE = "en-US";

  private final MovieRepository movieRepository;

  @Inject
  public GetMovieDetails(MovieRepository movieRepository) {
    this.movieRepository = movieRepository;
  }

  public Single<List<MovieModel>> get(MovieRequestModel request) {
    return compose(movieRepository.getMovies(API_KEY, LANGUAGE, request.page));
  }
}
