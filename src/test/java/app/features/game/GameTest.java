package app.features.game;

import static app.AppTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import app.AndroidApp;
import app.AppTests;
import app.features.game.mvp.GamePresenter2;
import app.features.game.mvp.GameView;

import domain.repository.MovieRepository;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tmdb.TmdbStandIn;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
  /**
   * Prefix of every backdrop URL the test expects; right() strips it to get the key into
   * byBackdrop.
   */
  private static final String IMG = "https://image.tmdb.org/t/p/w500";
  private final TestScheduler time = new TestScheduler();
  /**
   * Titles in file order; block k covers indexes 4k to 4k+3.
   */
  private final List<String> titles = new ArrayList<>();
  /**
   * Backdrop path to title, filled from the same JSON so right() can name the movie behind a
   * requested image.
   */
  private final Map<String, String> byBackdrop = new HashMap<>();
  private TmdbStandIn tmdb;
  private GameActivity activity;
  private GameView view;

  @Before
  public void setUp() throws Exception {
    // Set before the activity is built, so timers the game schedules on the computation scheduler
    // use this TestScheduler.
    RxJavaPlugins.setComputationSchedulerHandler(s -> time);
    tmdb = AppTests.startTmdb();
    // The "\A" delimiter makes next() return the whole stream as one token.
    String json = new Scanner(TmdbStandIn.class.getResourceAsStream("top_rated.json"), "UTF-8")
        .useDelimiter("\\A").next();
    // Only movies written with title directly followed by backdrop_path, in this exact spacing,
    // are picked up.
    Matcher m = Pattern.compile("\"title\": \"([^\"]*)\", \"backdrop_path\": \"([^\"]*)\"")
        .matcher(json);
    while (m.find()) {
      titles.add(m.group(1));
      byBackdrop.put(m.group(2), m.group(1));
    }
  }

  @After
  public void tearDown() {
    tmdb.stop();
    // Resetting both plugin sets gives the next test real schedulers again.
    RxJavaPlugins.reset();
    RxAndroidPlugins.reset();
  }

  private void start() throws Exception {
    activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    view = activity.view;
    // The tests take the progress view going away as the first question being ready.
    await(() -> view.progress.getVisibility() == View.GONE);
  }

  private void tick(long ms) {
    // Advancing the TestScheduler fires due timers, and idling the main looper runs the work they
    // posted there.
    time.advanceTimeBy(ms, TimeUnit.MILLISECONDS);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void touchSlide() {
    view.slideButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    // Twenty steps of 50 ms give the drawer one second of main-looper time to finish its slide.
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
      // Robolectric draws no frames, so the drawer's slide is stepped here.
      view.drawerLayout.computeScroll();
    }
  }

  private Button button(int i) {
    return GameView.buttonAt(view, i);
  }

  /** Index of the shown four in the stand-in's list (block 5p-5 opens TMDB page p). */
  private int block() {
    HashSet<String> shown = new HashSet<>();
    for (int i = 0; i < 4; i++) {
      shown.add(button(i).getText().toString());
    }
    // Example: a first button with title index 9 gives k = 2. The next line then checks that all
    // four shown titles are exactly indexes 8 to 11, in any order.
    int k = titles.indexOf(button(0).getText().toString()) / 4;
    assertEquals(new HashSet<>(titles.subList(4 * k, 4 * k + 4)), shown);
    return k;
  }

  /** The answer button titled with the movie whose backdrop Glide was asked to load. */
  private Button right() throws Exception {
    // The image view's tag holds the Glide request; its private "model" field is read by
    // reflection to get the URL that was asked for.
    Object request = view.movieImage.getTag();
    Field model = request.getClass().getDeclaredField("model");
    model.setAccessible(true);
    String url = (String) model.get(request);
    assertTrue(url, url.startsWith(IMG));
    // Example: IMG + "/x.jpg" looks up "/x.jpg". A title missing from the map makes the loop find
    // nothing, so the method throws.
    String title = byBackdrop.get(url.substring(IMG.length()));
    for (int i = 0; i < 4; i++) {
      if (button(i).getText().toString().equals(title)) {
        return button(i);
      }
    }
    throw new AssertionError("no button shows " + title);
  }

  private Button wrong() throws Exception {
    // Button 0 unless it holds the answer, then button 1.
    return button(0) == right() ? button(1) : button(0);
  }

  private int hearts() {
    // One adapter item per remaining heart.
    return view.heartsListView.getAdapter().getItemCount();
  }

  @Test
  public void showsQuestionFromTopRatedMovies() throws Exception {
    start();
    // The first question is the first four of the fetched TMDB page (1 to 4).
    int k = block();
    // k is 0, 5, 10 or 15, the start of one of TMDB pages 1 to 4.
    assertTrue(k % 5 == 0 && k < 20);
    right(); // Glide was asked for the backdrop of one of the four
    // 7500 ms on the TestScheduler moves the progress bar to 7500, one unit per millisecond.
    tick(7500);
    assertEquals(7500, view.verticalProgress.getProgress());
  }

  @Test
  public void answerWhileFirstQuestionLoadsKeepsButtonsWorking() throws Exception {
    // The fetched page is held back until the test lets it through.
    TestScheduler main = new TestScheduler();
    // Main-thread work is queued on this scheduler and runs only when triggerActions is called.
    RxAndroidPlugins.setMainThreadSchedulerHandler(s -> main);
    activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    view = activity.view;
    // The click comes before the first page has been delivered.
    button(1).performClick();
    await(() -> {
      // Each poll releases the queued main-thread actions, then checks whether the question is
      // shown.
      main.triggerActions();
      return view.progress.getVisibility() == View.GONE;
    });
    right().performClick();
    // A correct answer is worth 25 points.
    assertEquals("25", view.totalScore.getText().toString());
  }

  @Test
  public void rightAnswerAddsPointsAndShowsNextQuestion() throws Exception {
    start();
    int k = block();
    right().performClick();
    assertEquals("25", view.totalScore.getText().toString());
    // After a score, the score field's background is the round-corner drawable.
    assertSame(view.roundCornerDrawable, view.totalScore.getBackground());
    assertEquals(k + 1, block());
  }

  @Test
  public void wrongAnswerMarksButtonsThenCostsHeart() throws Exception {
    start();
    int k = block();
    Button right = right();
    Button wrong = wrong();
    wrong.performClick();
    // The colours change right away; the heart is only lost after the one-second tick.
    assertEquals(view.answerRightColor, right.getCurrentTextColor());
    assertEquals(view.answerWrongColor, wrong.getCurrentTextColor());
    assertEquals(3, hearts());
    tick(1000);
    assertEquals(2, hearts());
    assertEquals(k + 1, block());
    assertEquals(view.answerDefaultColor, right.getCurrentTextColor());
    // A wrong answer leaves the score field empty.
    assertEquals("", view.totalScore.getText().toString());
  }

  @Test
  public void timeoutMarksRightAnswerThenCostsHeart() throws Exception {
    start();
    int k = block();
    Button right = right();
    // At 14999 ms nothing has changed yet; the next millisecond, 15000 in all, shows the answer.
    tick(14999);
    assertEquals(3, hearts());
    assertEquals(view.answerDefaultColor, right.getCurrentTextColor());
    tick(1);
    assertEquals(view.answerRightColor, right.getCurrentTextColor());
    tick(1000);
    assertEquals(2, hearts());
    assertEquals(k + 1, block());
  }

  @Test
  public void lastHeartEndsGameAndStoresBestScore() throws Exception {
    MovieRepository scores = AndroidApp.from(RuntimeEnvironment.getApplication()).getComponent()
        .getRepository();
    // A stored best of 10 is lower than the 25 this game earns, so it must be replaced.
    scores.setBestScore(10);
    start();
    // One right answer (25 points), then three wrong ones take hearts 3 to 2 to 1 to none. The
    // last needs only 200 ms to show the game-over layout.
    right().performClick();
    wrong().performClick();
    tick(1000);
    wrong().performClick();
    tick(1000);
    assertEquals(1, hearts());
    wrong().performClick();
    tick(200);
    assertEquals(View.VISIBLE, view.gameOverLayout.getVisibility());
    assertEquals("Final\nresult:\n25 points", view.gameOverScore.getText().toString());
    await(() -> scores.getBestScore() == 25);

    // Replay hides the layout and restores three hearts and an empty score.
    view.gameOverReply.performClick();
    assertEquals(View.INVISIBLE, view.gameOverLayout.getVisibility());
    assertEquals(3, hearts());
    assertEquals("", view.totalScore.getText().toString());
    // Wait for the model to be back on page 1 before answering, so the new game's question is the
    // one clicked.
    await(() -> GamePresenter2.getModel(activity.presenter).currentPage == 1);
    right().performClick();
    assertEquals("25", view.totalScore.getText().toString());
    view.gameOverClose.performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void hintsAreSpentOnceAndComeBackOnNewGame() throws Exception {
    start();
    // The first slide opens the hint drawer and the second closes it.
    touchSlide();
    assertTrue(view.drawerLayout.isDrawerOpen(view.hintLayout));
    touchSlide();
    assertFalse(view.drawerLayout.isDrawerVisible(view.hintLayout));

    Button right = right();
    // Fifty-fifty hides two buttons and leaves the right one visible.
    view.buttonFifty.performClick();
    int hidden = 0;
    for (int i = 0; i < 4; i++) {
      hidden += button(i).getVisibility() == View.INVISIBLE ? 1 : 0;
    }
    assertEquals(2, hidden);
    assertEquals(View.VISIBLE, right.getVisibility());
    assertSame(view.fiftyButtonDisabledDrawable, view.buttonFifty.getDrawable());

    int k = block();
    // Forward skips to the next block and costs neither points nor a heart.
    view.buttonForward.performClick();
    assertEquals(k + 1, block());
    assertEquals("", view.totalScore.getText().toString());
    assertEquals(3, hearts());
    assertSame(view.forwardButtonDisabledDrawable, view.buttonForward.getDrawable());

    // A second forward is ignored: the block stays the same.
    view.buttonForward.performClick();
    assertEquals(k + 1, block());

    right().performClick();
    // Replay restores both hint drawables and resets the score field to an empty text and a colour
    // of 0.
    view.buttonReply.performClick();
    assertSame(view.fiftyButtonDrawable, view.buttonFifty.getDrawable());
    assertSame(view.forwardButtonDrawable, view.buttonForward.getDrawable());
    assertEquals("", view.totalScore.getText().toString());
    assertEquals(0, ((ColorDrawable) view.totalScore.getBackground()).getColor());
    await(() -> GamePresenter2.getModel(activity.presenter).currentPage == 1);
    view.buttonClose.performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void everyThirdQuestionFetchesNextPageAhead() throws Exception {
    start();
    int k = block();
    right().performClick();
    right().performClick();
    // The third question fetches TMDB's next page; its four-movie pages follow the five held.
    await(() -> GamePresenter2.getModel(activity.presenter).pagedMovies.size() == 10);
    for (int i = 0; i < 3; i++) {
      right().performClick();
    }
    // Five right answers in all: the block moved by 5 and the score is 5 × 25 = 125.
    assertEquals(k + 5, block());
    assertEquals("125", view.totalScore.getText().toString());
  }
}
