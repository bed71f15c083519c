/*
 * Logs an error raised by the rate-button click stream under the "Info" tag with a rate-specific
 * message; one stateless shared INSTANCE serves every subscription.
 */
package app.features.info.mvp;

import app.network.ErrorLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RateErrorHandler extends Lambda implements Function1
{
    public static final RateErrorHandler INSTANCE = new RateErrorHandler();


    @Override
    final public Object invoke(Object error)
    {
        Throwable it = (Throwable)error;
        ErrorLogger.logObservableError(it, "Info", "Observing rate button");
        return Unit.INSTANCE;
    }

    RateErrorHandler()
    {
        super(1);
    }
}
