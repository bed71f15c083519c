/*
 * Error callback for the completable in GameStartPresenter.setAnalyticsEnabled that stores the
 * analytics choice: it casts the value to Throwable and logs it with ErrorLogger under the
 * GameStart tag, through one shared INSTANCE.
 */
package app.features.startgame.mvp;

import app.network.ErrorLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AnalyticsCompletableErrorHandler extends Lambda implements Function1 {
    public static final AnalyticsCompletableErrorHandler INSTANCE = new AnalyticsCompletableErrorHandler();

    AnalyticsCompletableErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        ErrorLogger.logObservableError(throwable, "GameStart", "Error setting analytics completable");
        return Unit.INSTANCE;
    }
}
