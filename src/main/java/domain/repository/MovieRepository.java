package domain.repository;

import domain.model.game.MovieModel;

import io.reactivex.Single;

import java.util.List;

/**
 * Movies are fetched by page. The best score is read and written separately from getMovies.
 */
public abstract interface MovieRepository {

	 Single<List<MovieModel>> getMovies(String apiKey, String language, int page);

	 int getBestScore();

	 void setBestScore(int score);
}
