/*
 * Logs an error raised by the close-button click stream under the "Info" tag with a close-specific
 * message; it holds no state, so one shared INSTANCE serves every subscription.
 */
package app.features.info.mvp;

import app.network.ErrorLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CloseErrorHandler extends Lambda implements Function1
{
    public static final CloseErrorHandler INSTANCE = new CloseErrorHandler();



    @Override
    final public Object invoke(Object error)
    {
        Throwable it = (Throwable)error;
        ErrorLogger.logObservableError(it, "Info", "Observing close button");
        return Unit.INSTANCE;
    }

    CloseErrorHandler()
    {
        super(1);
    }
}
