package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import domain.usecase.impl.GetMovieDetails;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

import tmdb.TmdbStandIn;

/** Shared steps of the tests: the TMDB stand-in as the app's API, and waiting for background work. */
public final class AppTests {
  private AppTests() {
  }

  /** Starts the TMDB stand-in with the given key and stores its URL as the app's override URL. */
  public static TmdbStandIn startTmdb(String apiKey) throws IOException {
    TmdbStandIn tmdb = TmdbStandIn.start(apiKey);
    RuntimeEnvironment.getApplication()
        .getSharedPreferences("movietestPersistent", Context.MODE_PRIVATE)
        .edit().putString("data.i.aOVERRIDE_URL", tmdb.url()).commit();
    return tmdb;
  }

  /** The stand-in started with the app's own key. */
  public static TmdbStandIn startTmdb() throws IOException {
    return startTmdb(GetMovieDetails.API_KEY);
  }

  /** Runs the main looper, where background results are delivered, until the condition holds. */
  public static void await(Callable<Boolean> condition) throws Exception {
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.call()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting");
      }
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }
}
