/*
 * Hosts the info screen by building a DaggerInfoComponent from the application's component and an
 * ActivityModule wrapping this activity, then injecting the presenter and view fields in setUp.
 * getPresenter and createContentView only hand back what setUp injected, so before setUp runs both
 * return null.
 */
package app.features.info;

import android.view.View;

import app.AndroidApp;
import app.features.info.di.ActivityModule;
import app.features.info.di.DaggerInfoComponent;
import app.features.info.di.InfoComponent;
import app.features.info.mvp.InfoPresenter;
import app.features.info.mvp.InfoView;
import app.network.BaseActivity;
import app.network.BasePresenter;

import javax.inject.Inject;

final public class InfoActivity extends BaseActivity
{
    @Inject
    public InfoPresenter infoPresenter;

    @Inject
    public InfoView view;


    public static final Companion Companion = new Companion();


    @Override
    final public BasePresenter getPresenter()
    {
        return infoPresenter;
    }

    @Override
    final public View createContentView()
    {
        return view;
    }

    @Override
    final public void setUp()
    {
        // The ActivityModule passes this exact activity into the graph, so the injected view and
        // analytics are bound to this instance.
        InfoComponent component        = DaggerInfoComponent.builder().setAppComponent(AndroidApp.from(this).getComponent()).setActivityModule(new ActivityModule(this)).build();
                                       component.inject(this);
    }


    public static final class Companion
    {
        //
        // constructor
        //
        private Companion() {}
    }
}
