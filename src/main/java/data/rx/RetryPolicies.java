/*
 * Supplies one shared retry policy for retryWhen: each upstream error is paired with an attempt
 * count and mapped through RetryDelayFunction to a delay or a final error. The policy is created
 * once in the static initializer with multiplier 1, seconds and three retries, and getInstance
 * always returns that same object.
 */
package data.rx;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class RetryPolicies {

    /**
     * Multiplier 1 and maxRetries 3; RetryDelayFunction reads multiplier, unit and maxRetries,
     * hence package-private.
     */
    static final class ExponentialBackoffRetry implements Function {

        final long multiplier;
        final TimeUnit unit;
        final int maxRetries;

        @Override
        public final Object apply(final Object o) {
            final Observable observable = (Observable) o;
            Intrinsics.checkParameterIsNotNull(observable, "observable");
            // Errors pair in order with attempt numbers; with maxRetries 3, three errors are delayed
            // and the fourth is passed on.
            final Observable retries = observable
                    .zipWith(new IntRange(1, maxRetries + 1), ThrowableCountZipper.INSTANCE)
                    .flatMap(new RetryDelayFunction(this));
            Intrinsics.checkExpressionValueIsNotNull(retries, "observable.zipWith(1..re\u2026  }\n                    }");
            return retries;
        }

        /**
         * Multiplier and retry count are fixed here; only the time unit varies, and the public
         * constructor always passes seconds.
         */
        private ExponentialBackoffRetry(final TimeUnit unit) {
            Intrinsics.checkParameterIsNotNull(unit, "units");
            multiplier = 1L;
            this.unit = unit;
            maxRetries = 3;
        }

        public ExponentialBackoffRetry() {
            this(TimeUnit.SECONDS);
        }
    }

    /**
     * Returns the shared instance rather than a new one, so all callers use the same settings.
     */
    public static final ExponentialBackoffRetry getInstance() {
        return DEFAULT;
    }

    private static final ExponentialBackoffRetry DEFAULT;
    public static final Companion COMPANION = new Companion((byte) 0);

    public final static class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    static {
        DEFAULT = new ExponentialBackoffRetry();
    }
}
