package app.features.game;

import static app.AppTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.AndroidApp;
import app.AppTests;
import app.R;
import data.net.ApiException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

import tmdb.TmdbStandIn;

@RunWith(RobolectricTestRunner.class)
public class MovieErrorTest {
  private TmdbStandIn tmdb;

  @After
  public void stopTmdb() {
    tmdb.stop();
  }

  @Test
  public void refusedKeyShows401MessageAndReportsFailure() throws Exception {
    tmdb = AppTests.startTmdb("some-other-key");
    // the tag only reaches analytics while it is enabled
    AndroidApp.from(RuntimeEnvironment.getApplication()).getComponent().getAnalyticsTracker()
        .setAnalyticsEnabled(true);
    GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    String expected = activity.getString(R.string.error_message_401);
    // Polls the decor view until a snackbar shows the 401 message.
    await(() -> {
      TextView text = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
      return text != null && expected.equals(text.getText().toString());
    });

    // The stub logs logException with its throwable; get() throws if no such entry was written.
    LogItem report = ShadowLog.getLogsForTag("Crashlytics").stream()
        .filter(l -> l.throwable != null).findFirst().get();
    assertTrue(report.throwable.getMessage().startsWith("GET http://127.0.0.1:"));
    assertTrue(report.throwable.getMessage().contains("/###/movie/top_rated"));
    // The logged throwable wraps the ApiException that carries the HTTP response.
    ApiException cause = (ApiException) report.throwable.getCause();
    assertEquals(401, cause.getResponse().code());
    assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l ->
        l.msg.startsWith("logEvent network_error")
            && l.msg.contains("error_message=get /3/movie/top_rated")));
  }
}
