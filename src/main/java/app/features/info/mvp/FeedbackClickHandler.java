/*
 * On the first feedback click, gets an email launcher for the view's activity and sends it the
 * address, subject, text and title that InfoView read from string resources.
 */
package app.features.info.mvp;

import app.network.EmailIntentLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FeedbackClickHandler extends Lambda implements Function1
{
    final InfoPresenter presenter;



    @Override
    final public Object invoke(Object it)
    {
        InfoView    view  = InfoPresenter.getView(presenter);
        EmailIntentLauncher launcher = EmailIntentLauncher.forActivity(view.activity);

        // Argument order is address, subject, text, then title and must match the order of
        // sendEmail's parameters, or each string lands in the wrong slot.
        launcher.sendEmail(view.getFeedbackEmailAddress$app_release(),
                           view.getFeedbackEmailSubject$app_release(),
                           view.getFeedbackEmailText$app_release(),
                           view.getFeedbackEmailTitle$app_release());
        return Unit.INSTANCE;
    }


    FeedbackClickHandler(InfoPresenter presenter)
    {
        super(1);
        this.presenter = presenter;
    }
}
