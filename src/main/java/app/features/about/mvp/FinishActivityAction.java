/*
 * Success callback for the close-button click: it ignores the emitted click, finishes the activity
 * held by the presenter's view, and returns Unit as Function1 requires.
 */
package app.features.about.mvp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FinishActivityAction extends Lambda implements Function1 {
        final AboutPresenter presenter;

        FinishActivityAction(AboutPresenter aboutPresenter) {
            super(1);
            this.presenter = aboutPresenter;
        }

        @Override
        public final Object invoke(Object obj) {
            AboutPresenter.getView(this.presenter).activity.finish();
            return Unit.INSTANCE;
        }
}
