/*
 * Runs once the analytics-enabled choice has been saved: it starts markAnalyticsDialogShown and
 * tracks that subscription in the presenter's disposables, so the shown flag is written only after
 * the choice is stored.
 */
package app.features.startgame.mvp;

import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AnalyticsSetAction extends Lambda implements Function0 {
    AnalyticsSetAction(GameStartPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    final GameStartPresenter presenter;

    @Override
    public final Object invoke() {
        DisposableKt.plusAssign(presenter.disposables, presenter.markAnalyticsDialogShown());
        return Unit.INSTANCE;
    }
}
