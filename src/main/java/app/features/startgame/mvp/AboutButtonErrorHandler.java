/*
 * Error callback for the about-button click subscription: it casts the incoming value to Throwable
 * and hands it to ErrorLogger under the GameStart tag, returning Unit as a Kotlin function type
 * requires; one shared INSTANCE serves every subscription.
 */
package app.features.startgame.mvp;

import app.network.ErrorLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AboutButtonErrorHandler extends Lambda implements Function1 {
    public static final AboutButtonErrorHandler INSTANCE = new AboutButtonErrorHandler();

    AboutButtonErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        ErrorLogger.logObservableError(throwable, "GameStart", "Observing about button");
        return Unit.INSTANCE;
    }
}
