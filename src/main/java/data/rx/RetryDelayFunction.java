package data.rx;

import b.b.m;

import data.net.ApiException;
import data.rx.RetryPolicies.ExponentialBackoffRetry;

import java.util.Random;

final class RetryDelayFunction<T, R> implements b.b.d.g {

    @Override
    public final Object a(final Object o) {
        final c.a_2 upstream = (c.a_2) o;
        c.c.b.f.b(upstream, "<name for destructuring parameter 0>");
        final Throwable throwable = (Throwable) upstream.a;
        final Integer attemptNumber = (Integer) upstream.b;
        // Only an ApiException that has a response can be retried; any other error is passed
        // straight on.
        if (throwable instanceof ApiException) {
            if (ApiException.hasResponse(throwable)) {
                int code = ((ApiException) throwable).getResponse().code();

                // Client errors (4xx) are not retried; others wait a jittered quadratic delay.
                final boolean range = (400 <= code) && (499 >= code);
                if (!range) {
                    final ExponentialBackoffRetry retry = exponentialBackoffRetry;
                    c.c.b.f.a(attemptNumber, "attemptNumber");
                    final int attempt = attemptNumber;
                    // jitter lies in [0.85, 1.15). In seconds, attempt 1 gives 0 or 1, attempt 2
                    // gives 3 or 4, and attempt 3 gives 7 to 10 after truncation.
                    final double jitter = new Random().nextDouble() % 0.3f + 0.85;

                    long delay = (long) (retry.multiplier * Math.pow(attempt, 2.0) * jitter);
                    // A negative delay is replaced by Long.MAX_VALUE before it reaches the timer.
                    return m.timer(delay < 0L ? Long.MAX_VALUE : delay, exponentialBackoffRetry.unit);
                }
            }
            return m.error(throwable);
        }
        return m.error(throwable);
    }

    RetryDelayFunction(final ExponentialBackoffRetry exponentialBackoffRetry) {
        this.exponentialBackoffRetry = exponentialBackoffRetry;
    }

    final ExponentialBackoffRetry exponentialBackoffRetry;
}
