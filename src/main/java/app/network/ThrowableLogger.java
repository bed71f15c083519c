/*
 * Kotlin function object used as the onError handler for Rx subscriptions, such as
 * ForegroundTracker's. It logs the throwable through Timber.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

final class ThrowableLogger extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every subscriber.
     */
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override
    public final Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        // Logs as an error and returns Unit.INSTANCE; never rethrows.
        Timber.e(throwable);
        return Unit.INSTANCE;
    }

    ThrowableLogger() {
        // Declares an arity of one for Kotlin's Lambda base.
        super(1);
    }
}
