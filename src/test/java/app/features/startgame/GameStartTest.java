/*
 * Robolectric tests for the start screen: best-score display, the analytics consent dialog, screen
 * and error tracking, and the buttons that open other screens. A Timber tree collects the debug
 * log so start() can wait until a named use case reports success. Consent is checked in two
 * places: the shared-preferences file that stores it and the FirebaseAnalytics stub's log lines.
 */
package app.features.startgame;

import static app.AppTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.view.View;

import app.AndroidApp;
import app.AppTests;
import app.R;
import app.di.AppComponent;
import app.features.about.AboutActivity;
import app.features.game.GameActivity;
import app.features.info.InfoActivity;
import app.features.startgame.mvp.GameStartView;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;
import tmdb.TmdbStandIn;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {
  /**
   * Preference key the consent answer is stored under, read directly by the tests.
   */
  private static final String ENABLED = "data.i.aANALYTICS_ENABLED";

  private final AppTests.TimberLog log = new AppTests.TimberLog();

  @Before
  public void plant() {
    // Planted per test and uprooted after it, so trees from earlier tests don't pile up.
    Timber.plant(log);
  }

  @After
  public void uproot() {
    Timber.uproot(log);
  }

  private static AppComponent app() {
    return AndroidApp.from(RuntimeEnvironment.getApplication()).getComponent();
  }

  // The consent flag has no reader in the app's repositories; it is in PreferencesStore's
  // sharedPreferences, the "movietestCryptographic" file (AppComponentImpl).
  private static SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication()
        .getSharedPreferences("movietestCryptographic", Context.MODE_PRIVATE);
  }

  private static String analytics() {
    return ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
        .map(l -> l.msg).collect(Collectors.joining("\n"));
  }

  // Starts the screen and waits until the named use case has delivered (the debug build logs it).
  private GameStartActivity start(String useCase) throws Exception {
    // Cleared so messages from an earlier start can't satisfy this wait.
    log.messages.clear();
    GameStartActivity activity = Robolectric.buildActivity(GameStartActivity.class).setup().get();
    // The wait matches log lines of the form "[UseCase] [onSuccess]...".
    await(() -> log.messages.stream().anyMatch(m -> m.startsWith("[" + useCase + "] [onSuccess]")));
    return activity;
  }

  private void answer(int button) throws Exception {
    start("CheckAnalyticsDialogShown");
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    dialog.getButton(button).performClick();
    // The shown flag is set only after the answer is stored, so waiting on it orders the checks
    // after it.
    await(() -> app().getAuthRepository().getAnalyticsDialogShown());
  }

  @Test
  public void bestScoreShownOnlyWhenStored() throws Exception {
    // With no best score stored, the score layout is GONE.
    assertEquals(View.GONE, start("GetBestScore").view.scoreLayout.getVisibility());
    app().getRepository().setBestScore(42);
    GameStartView view = start("GetBestScore").view;
    assertEquals(View.VISIBLE, view.scoreLayout.getVisibility());
    assertEquals("42", view.bestScore.getText().toString());
  }

  @Test
  public void consentDialogStoresEitherAnswerOnce() throws Exception {
    answer(DialogInterface.BUTTON_NEGATIVE);
    // A default of true means the check passes only if false was actually stored.
    assertFalse(prefs().getBoolean(ENABLED, true));
    assertTrue(analytics().contains("setAnalyticsCollectionEnabled false"));

    // Clearing the flag makes the next start show the dialog again.
    app().getAuthRepository().setAnalyticsDialogShown(false);
    answer(DialogInterface.BUTTON_POSITIVE);
    assertTrue(prefs().getBoolean(ENABLED, false));
    assertTrue(analytics().contains("setAnalyticsCollectionEnabled true"));

    // A third start after an answer shows no new dialog.
    int shown = ShadowDialog.getShownDialogs().size();
    start("CheckAnalyticsDialogShown");
    assertEquals(shown, ShadowDialog.getShownDialogs().size());
  }

  @Test
  public void consentDialogAnsweredAfterPauseAndResume() throws Exception {
    ActivityController<GameStartActivity> screen =
        Robolectric.buildActivity(GameStartActivity.class).setup();
    await(() -> ShadowDialog.getLatestDialog() != null);
    // The dialog must still be showing after the pause and resume.
    screen.pause().resume();
    await(() -> ShadowDialog.getLatestDialog().isShowing());
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
        .performClick();
    await(() -> app().getAuthRepository().getAnalyticsDialogShown());
    assertTrue(prefs().getBoolean(ENABLED, false));
  }

  private static void visitScreensAndFail() {
    for (Class<? extends Activity> screen : Arrays.asList(GameStartActivity.class,
        GameActivity.class, InfoActivity.class, AboutActivity.class)) {
      // setup() takes each screen through create, start and resume.
      Robolectric.buildActivity(screen).setup();
    }
    // Hands the error to RxJava's global error handler.
    RxJavaPlugins.onError(new IllegalStateException("lost"));
  }

  @Test
  public void screensAndErrorsTrackedOnlyWithConsent() throws Exception {
    TmdbStandIn tmdb = AppTests.startTmdb();
    try {
      visitScreensAndFail();
      // Before consent, neither screens nor errors reach the analytics stub.
      assertFalse(analytics().contains("setCurrentScreen"));
      assertFalse(analytics().contains("logEvent"));

      answer(DialogInterface.BUTTON_POSITIVE);
      visitScreensAndFail();
      String log = analytics();
      for (String screen : Arrays.asList("GameStart", "Game", "Info", "About")) {
        // The stub logs the activity, the screen name and the class override, so a null override
        // leaves "<name> null".
        assertTrue(screen, log.contains(" " + screen + " null"));
      }
      assertTrue(log.contains("logEvent swallowed_error"));
    } finally {
      tmdb.stop();
    }
  }

  @Test
  public void buttonsOpenScreensWithFade() {
    List<Class<?>> targets =
        Arrays.asList(GameActivity.class, InfoActivity.class, AboutActivity.class);
    for (int i = 0; i < targets.size(); i++) {
      GameStartActivity activity = Robolectric.buildActivity(GameStartActivity.class).setup().get();
      GameStartView view = activity.view;
      // The button at index i must open targets[i].
      Arrays.asList(view.startGameButton, view.infoButton, view.aboutButton).get(i).performClick();
      ShadowActivity shadow = shadowOf(activity);
      assertEquals(targets.get(i).getName(),
          shadow.getNextStartedActivity().getComponent().getClassName());
      assertEquals(R.anim.activity_fade_in, shadow.getPendingTransitionEnterAnimationResourceId());
      assertEquals(R.anim.activity_fade_out, shadow.getPendingTransitionExitAnimationResourceId());
    }
  }
}
