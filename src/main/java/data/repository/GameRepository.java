/*
 * Serves the movie list for the game and stores the player's best score. getMovies requests one
 * page of top-rated movies through RestApi.Game, applies RetryFirstOrErrorTransformer, reports any
 * error to ErrorReporter under a fixed tag and maps the response entity to MovieModel objects with
 * MovieMapper. The score lives in the PreferencesStore's sharedPreferences under a single key,
 * written with putInt and read back with getInt.
 */
package data.repository;

import android.content.SharedPreferences;

import data.entities.game.MoviesResponseEntity;
import data.net.RestApi;
import data.prefs.PreferencesStore;
import data.rx.RetryFirstOrErrorTransformer;
import data.errors.ErrorReporter;

import domain.model.game.MovieModel;
import domain.repository.MovieRepository;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public final class GameRepository implements MovieRepository {

  private final PreferencesStore sharedPrefs;
  final ErrorReporter errorReporter;
  private final RestApi.Game gameApi;

  //region Constructors

  @Inject public GameRepository(
      RestApi.Game gameRestApi, PreferencesStore sharedPrefsWrapper,
      ErrorReporter errorReportingService) {
    this.gameApi = gameRestApi;
    this.sharedPrefs = sharedPrefsWrapper;
    this.errorReporter = errorReportingService;
  }
  //endregion

  /** {@inheritDoc} */
  @Override
  public final Single<List<MovieModel>> getMovies(String authorizationToken, String language, int page) {
    // doOnError sits after the transformer, so it sees whatever error that transformer lets
    // through; the error still reaches the subscriber afterwards.
    Single<MoviesResponseEntity> response = gameApi
        .topRatedMovies(authorizationToken, language, page)
        .compose(RetryFirstOrErrorTransformer.INSTANCE)
        .doOnError(new Consumer<Throwable>() {
          @Override public final void accept(Throwable error) {
            // The fixed tag names the HTTP method and path of this call, so its errors are grouped
            // under one label.
            errorReporter.logExceptionWithTag(error, "get /3/movie/top_rated");
          }
        });

    // MovieMapper is raw-typed, so this map compiles as an unchecked conversion; the mapper casts
    // each emitted value to MoviesResponseEntity.
    return response.map(MovieMapper.INSTANCE);
  }

  // User game specific preferences.
  /** {@inheritDoc} */
  @Override public final void setBestScore(int score) {
    SharedPreferences gamePreferences = sharedPrefs.sharedPreferences;
    Integer value = score;
    // Stores the value with the editor method matching its type.
    if ((Object) value instanceof String) {
      gamePreferences.edit().putString("data.i.aGAME_BEST_SCORE_FLAG", (String) (Object) value).apply();
      return;
    }
    if ((Object) value instanceof Boolean) {
      gamePreferences.edit().putBoolean("data.i.aGAME_BEST_SCORE_FLAG", (Boolean) (Object) value).apply();
      return;
    }
    if ((Object) value instanceof Float) {
      gamePreferences.edit().putFloat("data.i.aGAME_BEST_SCORE_FLAG", ((Number) value).floatValue()).apply();
      return;
    }
    // Integers are written with putInt, and getBestScore reads the same key back with getInt.
    gamePreferences.edit().putInt("data.i.aGAME_BEST_SCORE_FLAG", value.intValue()).apply();
  }

  /** {@inheritDoc} */
  @Override public final int getBestScore() {
    // Returns 0 when no score has been stored yet.
    return sharedPrefs.sharedPreferences.getInt("data.i.aGAME_BEST_SCORE_FLAG", 0);
  }
}
