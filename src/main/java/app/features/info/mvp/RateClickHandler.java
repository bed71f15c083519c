/*
 * On the first rate click, opens this app's store listing by appending the activity's package name
 * to a store details address and starting a view intent for it.
 */
package app.features.info.mvp;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RateClickHandler extends Lambda implements Function1
{
    final InfoPresenter presenter;



    @Override
    final public Object invoke(Object it)
    {
                                   //
                                   // visit android store
                                   //
                                   InfoView    view  = InfoPresenter.getView(presenter);
            // The package name is appended as is after id=, so the listing opened is the one for
            // whichever package this build is installed as.
            String url = "http://play.google.com/store/apps/details?id=" + view.activity.getPackageName();
            Uri uri = Uri.parse(      url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                   view.activity.startActivity(intent);
                   return Unit.INSTANCE;
    }



    RateClickHandler(InfoPresenter presenter)
    {
        super(1);

        this.presenter = presenter;
    }
}
