/*
 * Takes the true or false choice from the first element of the dialog result subject and starts
 * setAnalyticsEnabled with it. The returned subscription goes into the presenter's disposables, so
 * onPause clears it along with the others.
 */
package app.features.startgame.mvp;

import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Analytics preference dialog result handler
 */
final class AnalyticsToggleHandler extends Lambda implements Function1 {
    AnalyticsToggleHandler(GameStartPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    final GameStartPresenter presenter;

    @Override
    public final Object invoke(Object value) {
        Boolean enabled = (Boolean) value;
        DisposableKt.plusAssign(presenter.disposables, presenter.setAnalyticsEnabled(enabled));
        return Unit.INSTANCE;
    }
}
