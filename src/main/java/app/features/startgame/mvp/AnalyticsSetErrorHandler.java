/*
 * Error callback for the write in markAnalyticsDialogShown: it casts the value to Throwable and
 * logs it with ErrorLogger under the GameStart tag, through one shared INSTANCE.
 */
package app.features.startgame.mvp;

import app.network.ErrorLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AnalyticsSetErrorHandler extends Lambda implements Function1 {
    public static final AnalyticsSetErrorHandler INSTANCE = new AnalyticsSetErrorHandler();

    AnalyticsSetErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        ErrorLogger.logObservableError(throwable, "GameStart", "Observing analytics set");
        return Unit.INSTANCE;
    }
}
