/*
 * Checks GamePresenter's paging and reset actions and SetBestScore's rule as plain JUnit, with no
 * Android runner. The presenter is built with use cases over null repositories, which these tests
 * never call. The actions are run directly with run() instead of through RxJava.
 */
package app.features.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.features.game.mvp.GamePresenter;

import domain.model.game.MovieModel;
import domain.model.game.MovieRequestModel;
import domain.repository.MovieRepository;
import domain.usecase.impl.GetMovieDetails;
import domain.usecase.impl.SetBestScore;

import io.reactivex.Single;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GameRulesTest {
  private final GamePresenter game =
      new GamePresenter(new GetMovieDetails(null), new SetBestScore(null));

  /**
   * Movie i is built from i, t plus i and /b plus i, so two calls over the same range build
   * matching lists.
   */
  private static List<MovieModel> movies(int from, int count) {
    List<MovieModel> list = new ArrayList<>();
    for (int i = from; i < from + count; i++) {
      list.add(new MovieModel(i, "t" + i, "/b" + i));
    }
    return list;
  }

  @Test
  public void paginateGroupsByFourKeyedOnFromOneAndLastPageTakesTheRest() throws Exception {
    // Eight movies then nine make 17 in all, grouped by four as 4, 4, 4 and a last group of 5,
    // because the remainder of one joins page 4 instead of forming page 5.
    new GamePresenter.PaginateAction(game, movies(0, 8)).run();
    new GamePresenter.PaginateAction(game, movies(8, 9)).run();
    assertEquals(Arrays.asList(1, 2, 3, 4), new ArrayList<>(game.pagedMovies.keySet()));
    assertEquals(movies(0, 4), game.pagedMovies.get(1));
    assertEquals(movies(4, 4), game.pagedMovies.get(2));
    assertEquals(movies(8, 4), game.pagedMovies.get(3));
    assertEquals(movies(12, 5), game.pagedMovies.get(4));
  }

  @Test
  public void resetClearsPagesCountersAndPicksStartPage() throws Exception {
    new GamePresenter.PaginateAction(game, movies(0, 8)).run();
    // requestModel is private, so reflection reads it; reset must replace the page set here with a
    // value from 0 to 3.
    Field field = GamePresenter.class.getDeclaredField("requestModel");
    field.setAccessible(true);
    MovieRequestModel request = (MovieRequestModel) field.get(game);
    request.page = 9;
    game.currentPage = 2;
    game.rightAnswerIndex = 3;
    game.score = 50;
    new GamePresenter.ResetAction(game).run();
    assertTrue(game.pagedMovies.isEmpty());
    assertEquals(0, game.currentPage + game.rightAnswerIndex + game.score);
    assertTrue(request.page >= 0 && request.page <= 3);
  }

  @Test
  public void bestScoreKeepsTheHigher() {
    int[] stored = {50};
    MovieRepository repo = new MovieRepository() {
      @Override public Single<List<MovieModel>> getMovies(String key, String lang, int page) {
        return null;
      }

      @Override public int getBestScore() {
        return stored[0];
      }

      @Override public void setBestScore(int score) {
        stored[0] = score;
      }
    };
    // blockingAwait runs the Completable on this thread; 25 is below the stored 50 and leaves it
    // unchanged, while 75 replaces it.
    new SetBestScore(repo).buildCompletable(25).blockingAwait();
    assertEquals(50, stored[0]);
    new SetBestScore(repo).buildCompletable(75).blockingAwait();
    assertEquals(75, stored[0]);
  }
}
