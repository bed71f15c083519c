/*
 * Walks the app's screens in Robolectric: it opens the launcher intent, lets the main looper
 * settle, draws the window's root view into a bitmap and saves it as a numbered PNG. It then opens
 * whatever activity that screen started, and it ends when a screen starts nothing. The TmdbStandIn
 * is stopped in finally even when a screen fails.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import tmdb.TmdbStandIn;

/**
 * README's start command, not a test (surefire's default includes don't pick it up): starts the TMDB
 * stand-in, points the app at it, launches the manifest's launcher activity, follows the screens it
 * opens and writes a PNG of each to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppRunner {

  @Test
  public void run() throws Exception {
    TmdbStandIn tmdb = AppTests.startTmdb();
    try {
      Context app = RuntimeEnvironment.getApplication();
      Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      File dir = new File("target/screens");
      dir.mkdirs();
      // n numbers the PNGs in the order the screens are visited, starting at 1; the loop ends when
      // a screen started no further activity and intent becomes null.
      for (int n = 1; intent != null; n++) {
        Activity activity = Robolectric.buildActivity(
            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
            .setup().get();
        // Idling the main looper runs work posted during setup, so the drawing and
        // getNextStartedActivity both see its effects.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("On screen: " + activity.getClass().getName());
        View screen = activity.getWindow().getDecorView();
        // The bitmap is as large as the decor view after layout; createBitmap throws if either
        // side is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + png);
        intent = shadowOf(activity).getNextStartedActivity();
      }
    } finally {
      tmdb.stop();
    }
  }
}
