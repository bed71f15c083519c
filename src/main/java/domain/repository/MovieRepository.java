package domain.repository;

import domain.model.game.MovieModel;

import io.reactivex.Single;

import java.util.List;

/**
 * Movies are fetched by page. The stored page is read and written separately from getMovies.
 */
public abstract interface MovieRepository {

	 Single<List<MovieModel>> getMovies(String apiKey, String language, int page);

	 int getPage();

	 void setPage(int page);
}
