/*
 * Error callback for the subscription on the dialog result subject built in
 * createDialogResultSubject: the value is cast to Throwable and logged through ErrorLogger under
 * the GameStart tag.
 */
package app.features.startgame.mvp;

import app.network.ErrorLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AnalyticsToggleErrorHandler extends Lambda implements Function1 {
    public static final AnalyticsToggleErrorHandler INSTANCE = new AnalyticsToggleErrorHandler();

    AnalyticsToggleErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        ErrorLogger.logObservableError(throwable, "GameStart", "Error setting analytics toggle");
        return Unit.INSTANCE;
    }
}
