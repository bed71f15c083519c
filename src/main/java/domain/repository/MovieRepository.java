package domain.repository;

import b.b.v;

import domain.model.game.MovieModel;

import java.util.List;

/**
 * Movies are fetched by page. The stored page is read and written separately from getMovies.
 */
public abstract interface MovieRepository {

	 v<List<MovieModel>> getMovies(String apiKey, String language, int page);

	 int getPage();

	 void setPage(int page);
}
