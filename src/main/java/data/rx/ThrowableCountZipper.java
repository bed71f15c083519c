package data.rx;

final class ThrowableCountZipper<T1, T2, R> implements b.b.d.c_2 {

    @Override
    public final Object a(final Object left, final Object right) {
        final Throwable throwable = (Throwable) left;
        final Integer retryCount = (Integer) right;
        c.c.b.f.b(throwable, "throwable");
        c.c.b.f.b(retryCount, "retryCount");
        // RetryDelayFunction reads a as the throwable and b as the count, so this order must hold.
        return new c.a_2<>(throwable, retryCount);
    }

    public static final ThrowableCountZipper INSTANCE
            = new ThrowableCountZipper();

    ThrowableCountZipper() {
    }
}
