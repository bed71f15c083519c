/*
 * Logs an error raised by the feedback-button click stream under the "Info" tag; its distinct
 * message tells which button's stream failed, and being stateless it is shared as one INSTANCE.
 */
package app.features.info.mvp;

import app.network.ErrorLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FeedbackErrorHandler extends Lambda implements Function1
{
    public static final FeedbackErrorHandler INSTANCE = new FeedbackErrorHandler();



    @Override
    final public Object invoke(Object error)
    {
        Throwable it = (Throwable)error;
        ErrorLogger.logObservableError(it, "Info", "Observing feedback button");
        return Unit.INSTANCE;
    }

    FeedbackErrorHandler()
    {
        super(1);
    }
}
