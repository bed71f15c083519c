package data.rx;

import b.b.m;

import java.util.concurrent.TimeUnit;

public final class RetryPolicies {

    /**
     * Multiplier 1 and maxRetries 3; RetryDelayFunction reads multiplier and unit, hence
     * package-private.
     */
    static final class ExponentialBackoffRetry implements b.b.d.g {

        final long multiplier;
        final TimeUnit unit;
        private final int maxRetries;

        @Override
        public final Object a(final Object o) {
            final m observable = (m) o;
            c.c.b.f.b(observable, "observable");
            // Errors pair in order with attempt numbers; with maxRetries 3, only three errors are
            // delayed before the zipped stream ends.
            final m retries = observable
                    .zipWith((Iterable) new c.d.d_2(1, maxRetries), (b.b.d.c_2) ThrowableCountZipper.INSTANCE)
                    .flatMap((b.b.d.g) new RetryDelayFunction(this));
            c.c.b.f.a(retries, "observable.zipWith(1..re\u2026  }\n                    }");
            return retries;
        }

        private ExponentialBackoffRetry(final TimeUnit unit) {
            c.c.b.f.b(unit, "units");
            multiplier = 1L;
            this.unit = unit;
            maxRetries = 3;
        }

        public ExponentialBackoffRetry() {
            this(TimeUnit.SECONDS);
        }
    }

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
        // One shared instance serves every getInstance() caller; its fields are final.
        DEFAULT = new ExponentialBackoffRetry();
    }
}
