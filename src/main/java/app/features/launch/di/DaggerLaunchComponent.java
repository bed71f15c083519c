/*
 * Dagger component for the launch screen. The constructor builds a provider chain once: the
 * activity feeds LaunchView, RemoteConfigProvider feeds LaunchModel, and the view and model feed
 * LaunchPresenter. Each DoubleCheck provider creates its object on the first get() and returns
 * that same object afterwards. One component therefore yields one view, model and presenter, and
 * the presenter holds the same view that injectMembers assigns to the activity.
 */
package app.features.launch.di;

import android.support.v7.app.AppCompatActivity;

import app.di.AppComponent;
import app.features.launch.LaunchActivity;
import app.features.launch.presenter.LaunchModel;
import app.features.launch.presenter.LaunchModelFactory;
import app.features.launch.presenter.LaunchPresenter;
import app.features.launch.presenter.LaunchPresenterFactory;
import app.features.launch.presenter.LaunchView;
import app.features.launch.presenter.LaunchViewFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import data.tracking.RemoteConfigProvider;

import javax.inject.Provider;

public final class DaggerLaunchComponent implements LaunchInjector {
    private Provider<AppCompatActivity> activityProvider;

    private Provider<LaunchView> launchViewProvider;

    private RemoteConfigSource remoteConfigProvider;

    private Provider<LaunchModel> modelProvider;

    private Provider<LaunchPresenter> presenterProvider;

    private DaggerLaunchComponent(Builder builder) {
        // Each provider is built from fields assigned above it, so this order must hold; a
        // reordered line would pass a still-null field into a factory.
        this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
        this.launchViewProvider = DoubleCheck.provider(LaunchViewFactory.create(this.activityProvider));
        // Not cached: each get() asks appComponent.getRemoteConfig() again. LaunchModel is cached,
        // though, so this is reached once per component.
        this.remoteConfigProvider = new RemoteConfigSource(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(LaunchModelFactory.create(this.remoteConfigProvider));
        this.presenterProvider = DoubleCheck.provider(LaunchPresenterFactory.create(this.launchViewProvider, this.modelProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public final void injectMembers(LaunchActivity instance) {
        // Both calls go through cached providers, so a second injectMembers on another activity
        // would receive the same view and presenter built for the first.
        instance.view = launchViewProvider.get();
        instance.presenter = presenterProvider.get();
    }

    public static final class Builder {
        ActivityModule activityModule;

        AppComponent appComponent;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The setters already reject null, so these checks only catch a setter that was never
         * called, failing with the missing type's canonical name.
         */
        public final LaunchInjector build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLaunchComponent(this);
        }
    }

    /**
     * Adapts AppComponent.getRemoteConfig() to a Provider; a null result throws
     * NullPointerException with the message below.
     */
    private static final class RemoteConfigSource implements Provider<RemoteConfigProvider> {
        private final AppComponent appComponent;

        RemoteConfigSource(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final RemoteConfigProvider get() {
            return Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
