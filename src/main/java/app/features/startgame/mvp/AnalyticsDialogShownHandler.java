/*
 * Completion callback for GameStartPresenter.markAnalyticsDialogShown: once the shown flag has
 * been saved, it only writes a Timber debug line.
 */
package app.features.startgame.mvp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

final class AnalyticsDialogShownHandler extends Lambda implements Function0 {
    public static final AnalyticsDialogShownHandler INSTANCE = new AnalyticsDialogShownHandler();

    AnalyticsDialogShownHandler() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Timber.d("Dialog shown successfully");
        return Unit.INSTANCE;
    }
}
