/*
 * Checks the retry rules. RetryDelayFunction waits a random delay within bounds that grow with the
 * attempt number. RetryFirstOrErrorTransformer retries server errors up to three times and passes
 * every other error on at once. Timers run on a TestScheduler put in place of the computation
 * scheduler, so delays are measured in whole simulated seconds.
 */
package data.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import data.net.ApiException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Response;

public class RetryRulesTest {
  private final TestScheduler scheduler = new TestScheduler();

  @Before
  public void useTestScheduler() {
    RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
  }

  @After
  public void reset() {
    RxJavaPlugins.reset();
  }

  private static ApiException http(int code) {
    // An HTTP ApiException with an empty body and the code mapped to itself.
    return ApiException.httpError("u", Response.error(code, ResponseBody.create(null, "")), null, c -> c);
  }

  @Test
  public void serverErrorsWaitJitteredDelays() throws Exception {
    RetryDelayFunction<?, ?> delay = new RetryDelayFunction<>(RetryPolicies.getInstance());
    // Allowed wait in whole seconds for attempts 1, 2 and 3.
    long[][] bounds = {{0, 1}, {3, 4}, {7, 10}};
    for (int attempt = 1; attempt <= 3; attempt++) {
      // The delay is random, so each attempt is drawn 50 times.
      for (int draw = 0; draw < 50; draw++) {
        TestObserver<Object> timer = new TestObserver<>();
        ((Observable<?>) delay.apply(new Pair<>(http(503), attempt))).subscribe(timer);
        long waited = 0;
        // Runs a zero delay before the first second is counted.
        scheduler.triggerActions();
        // At most 20 seconds, so a timer that never fires fails the bound check instead of
        // looping.
        while (timer.valueCount() == 0 && waited < 20) {
          scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
          waited++;
        }
        long[] b = bounds[attempt - 1];
        assertTrue("attempt " + attempt + " waited " + waited, waited >= b[0] && waited <= b[1]);
      }
    }
  }

  @Test
  public void retriesOnlyServerErrorsAndAtMostThreeTimes() {
    // Client errors, a network error and a non-API exception are each subscribed once and never
    // retried.
    for (Exception e : new Exception[] {http(401), http(499),
        ApiException.networkError(new IOException()), new IllegalStateException()}) {
      int[] calls = {0};
      Single.defer(() -> { calls[0]++; return Single.error(e); })
          .compose(RetryFirstOrErrorTransformer.INSTANCE).test().assertError(e);
      assertEquals(1, calls[0]);
    }

    int[] calls = {0};
    TestObserver<Object> always503 = Single.<Object>defer(() -> { calls[0]++; return Single.error(http(503)); })
        .compose(RetryFirstOrErrorTransformer.INSTANCE).test();
    // One minute is more than the three longest delays together.
    scheduler.advanceTimeBy(1, TimeUnit.MINUTES);
    // One first call plus three retries.
    assertEquals(4, calls[0]);
    // after the third retry the server's own error is passed on
    always503.assertError(
        e -> e instanceof ApiException && ((ApiException) e).getResponse().code() == 503);

    int[] tries = {0};
    TestObserver<Object> recovers = Single.<Object>defer(
        () -> ++tries[0] == 1 ? Single.error(http(500)) : Single.just("ok"))
        .compose(RetryFirstOrErrorTransformer.INSTANCE).test();
    // The 500 on the first try holds back any value until the retry delay passes.
    recovers.assertNoValues();
    scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
    recovers.assertResult("ok");
    // One failed try plus the one retry that succeeded.
    assertEquals(2, tries[0]);
  }
}
