package app.features.game;

import static app.AppTests.await;
import static org.junit.Assert.assertEquals;

import android.view.View;

import app.AppTests;
import app.features.game.mvp.GameView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tmdb.TmdbStandIn;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
  private TmdbStandIn tmdb;

  @Before
  public void startTmdb() throws Exception {
    tmdb = AppTests.startTmdb();
  }

  @After
  public void stopTmdb() {
    tmdb.stop();
  }

  @Test
  public void showsQuestionFromTopRatedMovies() throws Exception {
    GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    GameView view = activity.view;
    await(() -> view.progress.getVisibility() == View.GONE);
    assertEquals(View.VISIBLE, view.firstButton.getVisibility());
  }
}
