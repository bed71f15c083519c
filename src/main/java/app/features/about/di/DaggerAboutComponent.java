/*
 * Wires the About screen's object graph. The builder collects an ActivityModule and the app-wide
 * AppComponent, the constructor chains factories into providers, and inject copies the view and
 * presenter onto the activity. Each provider except the analytics one is wrapped in DoubleCheck,
 * so within one component the activity, adapter, view, model, tracker and presenter are each
 * created once and shared. The presenter therefore receives the same AboutView that inject assigns
 * to the activity.
 */
package app.features.about.di;

import android.support.v7.app.AppCompatActivity;

import app.di.AppComponent;
import app.features.about.AboutActivity;
import app.features.about.mvp.AboutModel;
import app.features.about.mvp.AboutModel_Factory;
import app.features.about.mvp.AboutPageAdapter;
import app.features.about.mvp.AboutPresenter;
import app.features.about.mvp.AboutPresenter_Factory;
import app.features.about.mvp.AboutTracker;
import app.features.about.mvp.AboutTracker_Factory;
import app.features.about.mvp.AboutView;
import app.features.about.mvp.AboutView_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutComponent implements AboutComponent {
    private Provider<AppCompatActivity> activityProvider;
    private Provider<AboutPageAdapter> pageAdapterProvider;
    private Provider<AboutView> viewProvider;
    private Provider<AboutModel> modelProvider;
    private AnalyticsProvider analyticsProvider;
    private Provider<AboutTracker> trackerProvider;
    private Provider<AboutPresenter> presenterProvider;

    DaggerAboutComponent(Builder builder, byte b) {
        this(builder);
    }

    /**
     * Providers are created in dependency order, since each factory captures the providers it
     * reads: the view needs the activity and adapter, the tracker needs the activity and
     * analytics, and the presenter needs the view, model and tracker. Nothing is constructed here;
     * objects are made lazily on the first get.
     */
    private DaggerAboutComponent(Builder builder) {
        this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
        this.pageAdapterProvider = DoubleCheck.provider(ActivityModule_ProvideAboutPageAdapterFactory.create(builder.activityModule));
        this.viewProvider = DoubleCheck.provider(AboutView_Factory.create(this.activityProvider, this.pageAdapterProvider));
        this.modelProvider = DoubleCheck.provider(AboutModel_Factory.create());
        // Not memoized, so every get asks the app component again. The memoized tracker provider
        // still calls it only once, when the tracker is built.
        this.analyticsProvider = new AnalyticsProvider(builder.appComponent);
        this.trackerProvider = DoubleCheck.provider(AboutTracker_Factory.create(this.activityProvider, this.analyticsProvider));
        this.presenterProvider = DoubleCheck.provider(AboutPresenter_Factory.create(this.viewProvider, this.modelProvider, this.trackerProvider));
    }

    public static Builder builder() {
        return new Builder((byte) 0);
    }

    @Override
    public final void inject(AboutActivity aboutActivity) {
        // The presenter provider reuses the memoized view, so the presenter's view is this same
        // instance.
        aboutActivity.view = this.viewProvider.get();
        aboutActivity.presenter = this.presenterProvider.get();
    }

    // Supplies the analytics tracker exposed by the app component.
    private static final class AnalyticsProvider implements Provider {
        private final AppComponent appComponent;

        AnalyticsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return Preconditions.checkNotNull(this.appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        ActivityModule activityModule;
        AppComponent appComponent;

        Builder(byte b) {
            this();
        }

        private Builder() {
        }

        public final AboutComponent build() {
            if (this.activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAboutComponent(this, (byte) 0);
        }

        public final Builder activityModule(ActivityModule activityModule) {
            // Rejects null at once, so build's own checks only catch a setter that was never
            // called.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public final Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
