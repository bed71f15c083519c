/*
 * Handles the first close-button click by finishing the activity held in the presenter's view,
 * which ends the info screen; returns Unit to fit the one-argument function contract.
 */
package app.features.info.mvp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CloseButtonHandler extends Lambda implements Function1
{
    final InfoPresenter presenter;



    @Override
    final public Object invoke(Object it)
    {
        InfoPresenter.getView(presenter).activity.finish();
        return Unit.INSTANCE;
    }


    CloseButtonHandler(InfoPresenter presenter)
    {
        super(1);
        this.presenter = presenter;
    }
}
