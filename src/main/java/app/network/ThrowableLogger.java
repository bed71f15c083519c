package app.network;

import timber.log.Timber;

final class ThrowableLogger extends c.c.b.g implements c.c.a.b_2 {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override
    public final Object a(Object value) {
        Throwable throwable = (Throwable) value;
        // Logs as an error and returns c.d_2.a; never rethrows.
        Timber.e(throwable);
        return c.d_2.a;
    }

    ThrowableLogger() {
        super(1);
    }
}
