/*
 * Error callback for the close-button subscription, shared as one stateless instance; it reports
 * the failure through ErrorLogger, tagged with the screen and the stream's purpose.
 */
package app.features.about.mvp;

import app.network.ErrorLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LogCloseErrorAction extends Lambda implements Function1 {
        public static final LogCloseErrorAction INSTANCE = new LogCloseErrorAction();

        LogCloseErrorAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // The cast assumes the argument of an error callback, and a null throwable fails the
            // parameter check.
            Throwable th = (Throwable) obj;
            Intrinsics.checkParameterIsNotNull(th, "it");
            ErrorLogger.logObservableError(th, "About", "Observing close button");
            return Unit.INSTANCE;
        }
}
