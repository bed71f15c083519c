/*
 * Robolectric tests for the offline notice. On GameStartActivity it is a yellow snackbar with
 * Retry, and on other activities a dialog that can't be cancelled. Both stay while the network is
 * down and go once it returns. network() changes the shadow connectivity state and broadcasts it,
 * and notice() finds the snackbar only when it is shown.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import app.R;
import app.features.startgame.GameStartActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {
  /** A screen that is not a BaseActivity. */
  public static class Plain extends Activity {
  }

  /**
   * Sets Wi-Fi connected or no active network, broadcasts the connectivity change, then lets the
   * main looper run.
   */
  private static void network(boolean up) {
    Context app = RuntimeEnvironment.getApplication();
    shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(up ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    idle();
  }

  private static void idle() {
    // One second of main-looper time, so posted work and animations run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  private static TextView notice(Activity activity) {
    idle();
    View text = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
    // Null when no snackbar exists or it is not shown.
    return text != null && text.isShown() ? (TextView) text : null;
  }

  @Test
  public void snackbarWhileOfflineWithRetry() {
    network(false);
    GameStartActivity activity = Robolectric.buildActivity(GameStartActivity.class).setup().get();
    TextView text = notice(activity);
    assertEquals("No internet connection.", text.getText().toString());
    assertEquals(ContextCompat.getColor(activity, R.color.lightning_yellow),
        ((ColorDrawable) ((View) text.getParent().getParent()).getBackground()).getColor());
    TextView retry = activity.getWindow().getDecorView().findViewById(R.id.snackbar_action);
    assertEquals("Retry", retry.getText().toString());

    retry.performClick();
    // Retrying while still offline brings the notice back.
    assertNotNull(notice(activity));

    network(true);
    // Going online removes the snackbar.
    assertNull(notice(activity));
  }

  @Test
  public void dialogOnOtherActivities() {
    network(false);
    Robolectric.buildActivity(Plain.class).setup();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // The dialog can't be cancelled, so it stays until the network returns.
    assertFalse(shadowOf(dialog).isCancelable());

    // Pressing positive while offline is followed by a new dialog.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
    assertNotSame(dialog, again);
    assertTrue(again.isShowing());

    network(true);
    assertFalse(again.isShowing());
  }

  @Test
  public void noticesComeAfterBackground() {
    ActivityController<GameStartActivity> screen =
        Robolectric.buildActivity(GameStartActivity.class).setup();
    screen.pause().stop();
    // TRIM_MEMORY_UI_HIDDEN is the signal that the app's UI went to the background.
    RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
    screen.restart().start().resume();

    network(false);
    // After coming back to the foreground, going offline still shows the notice.
    assertNotNull(notice(screen.get()));
  }
}
