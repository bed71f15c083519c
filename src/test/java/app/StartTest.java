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

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void launcherLogsGreetingAndOpensStartScreen() {
    List<String> logged = new ArrayList<>();
    Timber.Tree tree = new Timber.Tree() {
      @Override protected void log(int priority, String tag, String message, Throwable t) {
        logged.add(message);
      }
    };
    Timber.plant(tree);
    LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    Timber.uproot(tree);

    Intent next = shadowOf(launch).getNextStartedActivity();
    assertEquals(GameStartActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(launch.isFinishing());
    assertTrue(logged.contains("Hello from Firebase Remote Config - "));
  }
}
