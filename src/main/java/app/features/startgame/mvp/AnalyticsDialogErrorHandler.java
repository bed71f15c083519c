/*
 * Error callback for the subscription that reads the analytics-dialog-shown flag in
 * observeAnalyticsDialogShown: the value is cast to Throwable and logged through ErrorLogger under
 * the GameStart tag, using one shared INSTANCE.
 */
package app.features.startgame.mvp;

import app.network.ErrorLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AnalyticsDialogErrorHandler extends Lambda implements Function1 {
    public static final AnalyticsDialogErrorHandler INSTANCE = new AnalyticsDialogErrorHandler();

    AnalyticsDialogErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        ErrorLogger.logObservableError(throwable, "GameStart", "Error observing analytics dialog shown");
        return Unit.INSTANCE;
    }
}
