/*
 * Decides, for one failed attempt, whether to retry after a delay or pass the error on. Input is a
 * pair of the throwable and its 1-based attempt number; output is a timer Observable to retry or
 * an error Observable to stop.
 */
package data.rx;

import data.net.ApiException;
import data.rx.RetryPolicies.ExponentialBackoffRetry;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

final class RetryDelayFunction<T, R> implements Function {

    @Override
    public final Object apply(final Object o) {
        final Pair upstream = (Pair) o;
        Intrinsics.checkParameterIsNotNull(upstream, "<name for destructuring parameter 0>");
        final Throwable throwable = (Throwable) upstream.getFirst();
        final Integer attemptNumber = (Integer) upstream.getSecond();
        if (throwable instanceof ApiException) {
            if (ApiException.isHttpError(throwable)) {
                int code = ((ApiException) throwable).getResponse().code();

                // Client errors (4xx) and errors past maxRetries are not retried; others wait a
                // jittered quadratic delay.
                final boolean clientError = (400 <= code) && (499 >= code);
                if (!clientError && attemptNumber <= exponentialBackoffRetry.maxRetries) {
                    Intrinsics.checkExpressionValueIsNotNull(attemptNumber, "attemptNumber");
                    final int attempt = attemptNumber;
                    // nextDouble is in [0, 1), so the remainder by 0.3 is in [0, 0.3) and jitter
                    // lands in [0.85, 1.15).
                    final double jitter = new Random().nextDouble() % 0.3f + 0.85;

                    // With the default policy (multiplier 1, seconds): attempt 1 gives 0.85 to
                    // 1.15, truncated to 0 or 1; attempt 3 gives 7.65 to 10.35, truncated to 7
                    // through 10.
                    long delay = (long) (exponentialBackoffRetry.multiplier * Math.pow(attempt, 2.0) * jitter);
                    return Observable.timer(delay < 0L ? Long.MAX_VALUE : delay, exponentialBackoffRetry.unit);
                }
            }
            return Observable.error(throwable);
        }
        return Observable.error(throwable);
    }

    RetryDelayFunction(final ExponentialBackoffRetry exponentialBackoffRetry) {
        this.exponentialBackoffRetry = exponentialBackoffRetry;
    }

    final ExponentialBackoffRetry exponentialBackoffRetry;
}
