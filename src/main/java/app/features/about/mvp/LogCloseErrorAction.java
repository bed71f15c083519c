package app.features.about.mvp;

import app.network.ErrorLogger;

import c.c.b.f;

final class LogCloseErrorAction extends c.c.b.g implements c.c.a.b_2 {
        /**
         * Stateless, so one shared instance serves every subscription.
         */
        public static final LogCloseErrorAction INSTANCE = new LogCloseErrorAction();

        LogCloseErrorAction() {
            super(1);
        }

        @Override
        public final Object a(Object obj) {
            // Errors from the close-button click stream are logged under the About screen.
            Throwable th = (Throwable) obj;
            f.b(th, "it");
            ErrorLogger.logObservableError(th, "About", "Observing close button");
            return c.d_2.a;
        }
}
