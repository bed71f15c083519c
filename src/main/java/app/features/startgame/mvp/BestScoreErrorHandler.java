/*
 * Error callback for the best-score subscription: it casts the value to Throwable and logs it with
 * ErrorLogger under the GameStart tag, using one shared INSTANCE.
 */
package app.features.startgame.mvp;

import app.network.ErrorLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BestScoreErrorHandler extends Lambda implements Function1 {
    public static final BestScoreErrorHandler INSTANCE = new BestScoreErrorHandler();

    BestScoreErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        ErrorLogger.logObservableError(throwable, "GameStart", "Observing game best score");
        return Unit.INSTANCE;
    }
}
