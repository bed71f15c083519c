/*
 * Checks the app's error reporting under Robolectric: reports are read back as the throwables
 * logged with message logException under one tag. One test covers the chain of crash handlers and
 * the other covers the RxJava error handler.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import data.net.ApiException;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class ErrorReportingTest {
  /**
   * Keeps the order of the reports, so assertEquals on a list checks both which errors were
   * reported and their sequence.
   */
  private static List<Throwable> reported() {
    List<Throwable> out = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Crashlytics")) {
      if (item.msg.equals("logException")) {
        out.add(item.throwable);
      }
    }
    return out;
  }

  @Test
  public void crashesAndRxErrorsReported() {
    Throwable crash = new IllegalStateException("crash");
    Throwable rx = new IllegalStateException("rx");
    // onCreate installs the reporter. It reports a crash, then hands it on to the handler
    // installed before it, which ends the process.
    Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
    assertTrue(installed instanceof CrashReporter);
    List<Throwable> ended = new ArrayList<>();
    // A recording handler takes the place of the previous one, so the handed-on crash is collected
    // instead of ending the test run; finally restores the installed reporter.
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> ended.add(e));
    try {
      new CrashReporter(AndroidApp.from(RuntimeEnvironment.getApplication()))
          .uncaughtException(Thread.currentThread(), crash);
    } finally {
      Thread.setDefaultUncaughtExceptionHandler(installed);
    }
    RxJavaPlugins.onError(rx);
    // The direct crash and the Rx error both reach the report log, but only the crash goes on to
    // the previous handler.
    assertEquals(Arrays.asList(crash, rx), reported());
    assertEquals(Arrays.asList(crash), ended);
  }

  @Test
  public void rxHandlerUnwrapsAndKeepsApiErrorsInLog() {
    AppTests.TimberLog log = new AppTests.TimberLog();
    Timber.plant(log);
    // RxJava wraps both in an UndeliverableException before the handler sees them.
    RxJavaPlugins.onError(ApiException.networkError(new IOException("offline")));
    Throwable io = new IOException("io");
    RxJavaPlugins.onError(io);
    Timber.uproot(log);

    // Only the plain IOException reaches the report list, while the first Timber message, logged
    // for the earlier network error, starts with the RetrofitException prefix.
    assertEquals(Arrays.asList(io), reported());
    assertTrue(log.messages.get(0).startsWith("RxPlugin RetrofitException"));
  }
}
