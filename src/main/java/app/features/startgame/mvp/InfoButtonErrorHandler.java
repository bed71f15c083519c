/*
 * Error callback for the info-button click subscription: it casts the value to Throwable and logs
 * it with ErrorLogger under the GameStart tag, through one shared INSTANCE.
 */
package app.features.startgame.mvp;

import app.network.ErrorLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class InfoButtonErrorHandler extends Lambda implements Function1 {
    public static final InfoButtonErrorHandler INSTANCE = new InfoButtonErrorHandler();

    InfoButtonErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        ErrorLogger.logObservableError(throwable, "GameStart", "Observing info button");
        return Unit.INSTANCE;
    }
}
