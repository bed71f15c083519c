package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import domain.usecase.impl.GetMovieDetails;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.RuntimeEnvironment;

import timber.log.Timber;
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

  /** Collects Timber's messages while planted; the app's own tree drops debug and warnings. */
  public static final class TimberLog extends Timber.Tree {
    public final List<String> messages = new CopyOnWriteArrayList<>();

    @Override protected void log(int priority, String tag, String message, Throwable t) {
      messages.add(message);
    }
  }
}
