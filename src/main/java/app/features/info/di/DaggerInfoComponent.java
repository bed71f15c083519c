/*
 * Wires the info screen's object graph and fills an InfoActivity's fields. The Builder collects an
 * AppComponent and an ActivityModule, and the private constructor chains providers: the activity
 * feeds InfoView and InfoAnalytics, the tracker comes from the AppComponent, and view, model and
 * analytics feed InfoPresenter. Every provider except the tracker source is wrapped in
 * DoubleCheck, so one component instance hands out a single view, model, analytics object and
 * presenter.
 */
package app.features.info.di;

import android.support.v7.app.AppCompatActivity;

import app.di.AppComponent;
import app.features.info.InfoActivity;
import app.features.info.mvp.InfoAnalytics_Factory;
import app.features.info.mvp.InfoAnalytics;
import app.features.info.mvp.InfoModel;
import app.features.info.mvp.InfoModel_Factory;
import app.features.info.mvp.InfoPresenter;
import app.features.info.mvp.InfoPresenter_Factory;
import app.features.info.mvp.InfoView;
import app.features.info.mvp.InfoView_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import data.tracking.AnalyticsTracker;

import javax.inject.Provider;

public final class DaggerInfoComponent implements InfoComponent
{
    private Provider<AppCompatActivity> activityProvider;
    private Provider<InfoView>          viewProvider        ;
    private Provider<InfoModel>         modelProvider       ;
    private AnalyticsProvider           analyticsSource     ;
    private Provider<InfoAnalytics>     analyticsProvider   ;
    private Provider<InfoPresenter>     presenterProvider   ;

    @Override
    public void inject(InfoActivity activity)
    {
        // The view is fetched first, but presenterProvider asks the same cached viewProvider, so
        // the activity and the presenter share one InfoView whichever order these run in.
        activity.view          = viewProvider        .get();
        activity.infoPresenter = presenterProvider   .get();
    }


    private DaggerInfoComponent(Builder builder)
    {
        // Order matters: each provider must be assigned before a factory that takes it is created,
        // e.g. activityProvider before viewProvider and analyticsProvider, and viewProvider before
        // presenterProvider.
        activityProvider      = DoubleCheck.provider(ActivityModule_ProvideActivityFactory .create(builder             .activityModule));
        viewProvider          = DoubleCheck.provider(InfoView_Factory                      .create(activityProvider));
        modelProvider         = DoubleCheck.provider(InfoModel_Factory                     .create());
        // Not wrapped in DoubleCheck, so the tracker is asked from the AppComponent each time an
        // InfoAnalytics is built; here that happens once because analyticsProvider caches its
        // result.
        analyticsSource       = new AnalyticsProvider       (                    builder             .appComponent);
        analyticsProvider     = DoubleCheck.provider(InfoAnalytics_Factory                 .create(activityProvider, analyticsSource));
        presenterProvider     = DoubleCheck.provider(InfoPresenter_Factory                 .create(viewProvider, modelProvider, analyticsProvider));
    }


    public static Builder builder()
    {
        return new Builder();
    }



    private static final class AnalyticsProvider implements Provider<AnalyticsTracker>
    {
              private final AppComponent appComponent;

              AnalyticsProvider(final AppComponent appComponent)
              {
                       this.appComponent = appComponent;
              }

                     @Override final public  AnalyticsTracker get()    { return Preconditions.checkNotNull(appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"); }
    }


    public static final class Builder
    {
        AppComponent    appComponent;
        ActivityModule  activityModule;

        public InfoComponent build()
        {
            // Both inputs are required, checked ActivityModule first; a missing one makes build
            // throw IllegalStateException naming its type.
            if(activityModule == null) { throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set"); }
            if(appComponent   == null) { throw new IllegalStateException(AppComponent.class.getCanonicalName()   + " must be set"); }

            return new DaggerInfoComponent(this);
        }

        public Builder setAppComponent(AppComponent appComponent)
        {
                this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setActivityModule(ActivityModule activityModule)
        {
                this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }




        private Builder() {}
    }
}
