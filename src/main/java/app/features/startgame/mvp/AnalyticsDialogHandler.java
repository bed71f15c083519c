/*
 * Reacts to the stored analytics-dialog-shown flag: when it is false it builds and shows an
 * AlertDialog asking whether to enable analytics, and when it is true it does nothing. Each dialog
 * button pushes true or false into a PublishSubject from presenter.createDialogResultSubject,
 * whose subscription passes that choice on to AnalyticsToggleHandler.
 */
package app.features.startgame.mvp;

import android.support.v7.app.AlertDialog;

import app.R;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Analytics preference dialog
 */
final class AnalyticsDialogHandler extends Lambda implements Function1 {
    AnalyticsDialogHandler(GameStartPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    final GameStartPresenter presenter;

    @Override
    public final Object invoke(Object value) {
        Boolean analyticsDialogShown = (Boolean) value;

        // Show analytics dialog if user has never seen it
        if (!analyticsDialogShown) {
            GameStartView view = presenter.view;
            // The subject and its subscription are set up before the buttons exist, so a press
            // always has a subscriber waiting for its value.
            final PublishSubject completionObserver = presenter.createDialogResultSubject();

            // Dialog not created yet
            if (view.analyticsDialog == null) {
                // The null check stops a second emission from stacking another dialog; onPause
                // dismisses the dialog and nulls this field, so the next onResume can build a new
                // one. show() both creates and displays it.
                view.analyticsDialog = new AlertDialog.Builder(view.activity)
                        .setTitle(view.getContext()
                                .getString(R.string.game_start_analytics_toggle_dialog_title))
                        .setMessage(view.getContext()
                                .getString(R.string.game_start_analytics_toggle_dialog_body))
                        .setPositiveButton(R.string.game_start_analytics_toggle_dialog_positive,
                                (dialog, which) -> completionObserver.onNext(true))
                        .setNegativeButton(R.string.game_start_analytics_toggle_dialog_negative,
                                (dialog, which) -> completionObserver.onNext(false))
                        .show();
            }
        }
        return Unit.INSTANCE;
    }
}
