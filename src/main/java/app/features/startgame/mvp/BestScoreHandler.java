/*
 * Shows the stored best score on the start screen: it reads the emitted Number as an int and, when
 * it is positive, makes the score layout visible and writes the value as text.
 */
package app.features.startgame.mvp;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BestScoreHandler extends Lambda implements Function1 {
    BestScoreHandler(GameStartPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    final GameStartPresenter presenter;

    @Override
    public final Object invoke(Object value) {
        int bestScoreInt = ((Number) value).intValue();
        GameStartView view = presenter.view;

        // Zero or a negative score leaves the layout and text untouched; for example 12 shows
        // "12", while 0 changes nothing.
        if (bestScoreInt > 0) {
            view.scoreLayout.setVisibility(View.VISIBLE);
            view.bestScore.setText(String.valueOf(bestScoreInt));
        }
        return Unit.INSTANCE;
    }
}
