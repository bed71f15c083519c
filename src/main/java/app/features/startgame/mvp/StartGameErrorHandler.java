/*
 * Error callback for the start-game click subscription: it casts the value to Throwable and logs
 * it with ErrorLogger under the GameStart tag, using one shared INSTANCE.
 */
package app.features.startgame.mvp;

import app.network.ErrorLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StartGameErrorHandler extends Lambda implements Function1 {
    public static final StartGameErrorHandler INSTANCE = new StartGameErrorHandler();

    StartGameErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        ErrorLogger.logObservableError(throwable, "GameStart", "Observing start game button");
        return Unit.INSTANCE;
    }
}
