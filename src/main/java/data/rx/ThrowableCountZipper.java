package data.rx;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class ThrowableCountZipper<T1, T2, R> implements BiFunction {

    @Override
    public final Object apply(final Object left, final Object right) {
        final Throwable throwable = (Throwable) left;
        final Integer retryCount = (Integer) right;
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        Intrinsics.checkParameterIsNotNull(retryCount, "retryCount");
        // RetryDelayFunction reads first as the throwable and second as the count, so this order
        // must hold.
        return new Pair<>(throwable, retryCount);
    }

    public static final ThrowableCountZipper INSTANCE
            = new ThrowableCountZipper();

    ThrowableCountZipper() {
    }
}
