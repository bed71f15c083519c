/*
 * Runs the launch activity through setup in Robolectric with a Timber tree planted, then checks
 * that the greeting was logged, that the start screen was requested and that the launch activity
 * is finishing.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.features.launch.LaunchActivity;
import app.features.startgame.GameStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void launcherLogsGreetingAndOpensStartScreen() {
    AppTests.TimberLog log = new AppTests.TimberLog();
    Timber.plant(log);
    LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    // setup() takes the activity through create and resume, and the checks below expect its
    // logging and navigation to be done by then.
    Timber.uproot(log);

    Intent next = shadowOf(launch).getNextStartedActivity();
    assertEquals(GameStartActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(launch.isFinishing());
    assertTrue(log.messages.contains("Hello from Firebase Remote Config - "));
  }
}
