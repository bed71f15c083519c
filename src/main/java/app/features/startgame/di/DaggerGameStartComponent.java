/*
 * Dagger component for the game start screen, built once per activity. The constructor links
 * AppComponent lookups (MovieRepository, AuthRepository, SchedulerTransformers, the optional
 * scheduler composer and AnalyticsTracker) into four use case factories and bundles those into
 * GameStartUseCases. It also pairs the activity with the tracker in GameStartDependencies. The
 * view, bundle, dependencies and presenter sit behind DoubleCheck, so each is made once per
 * component. The AppComponent lookups and the four use case factories are not wrapped in
 * DoubleCheck and consult their sources on every get().
 */
package app.features.startgame.di;

import android.support.v7.app.AppCompatActivity;

import app.di.AppComponent;
import app.features.startgame.GameStartActivity;
import app.features.startgame.mvp.GameStartDependencies;
import app.features.startgame.mvp.GameStartDependenciesFactory;
import app.features.startgame.mvp.GameStartPresenter;
import app.features.startgame.mvp.GameStartPresenterFactory;
import app.features.startgame.mvp.GameStartUseCases;
import app.features.startgame.mvp.GameStartUseCasesFactory;
import app.features.startgame.mvp.GameStartView;
import app.features.startgame.mvp.GameStartViewFactory;

import com.google.common.base.Optional;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import data.tracking.AnalyticsTracker;

import domain.repository.AuthRepository;
import domain.repository.MovieRepository;
import domain.scheduling2.SchedulerTransformers;
import domain.scheduling2.TaggedSchedulerComposer;
import domain.analytics.CheckAnalyticsDialogShownFactory;
import domain.analytics.SetAnalyticsDialogShownFactory;
import domain.analytics.SetAnalyticsEnabledFactory;
import domain.usecase.impl.GetBestScoreFactory;

import javax.inject.Provider;

public final class DaggerGameStartComponent implements GameStartInjector {
    private Provider<AppCompatActivity> activityProvider;

    private Provider<GameStartView> viewProvider;

    /**
     * Supplies MovieRepository from AppComponent.getRepository(); GetBestScore is its only
     * consumer.
     */
    private ProfileProvider movieRepositoryProvider;

    private ReactiveProvider transformersProvider;

    private ResultCacheProvider composerProvider;

    /**
     * Held as the concrete factory type and not wrapped in DoubleCheck, so
     * GameStartUseCasesFactory receives a provider that this component does not cache.
     */
    private GetBestScoreFactory getBestScoreProvider;

    /**
     * Supplies AuthRepository, which the three analytics dialog and setting use cases share.
     */
    private DomainProvider authRepositoryProvider;

    private CheckAnalyticsDialogShownFactory checkAnalyticsDialogShownProvider;

    private SetAnalyticsDialogShownFactory setAnalyticsDialogShownProvider;

    private SetAnalyticsEnabledFactory setAnalyticsEnabledProvider;

    /**
     * Caches the GameStartUseCases bundle that the presenter receives as its model.
     */
    private Provider<GameStartUseCases> modelProvider;

    /**
     * Supplies AnalyticsTracker from getAnalyticsTracker(), fetched again on each get().
     */
    private GameConfigProvider analyticsProvider;

    private Provider<GameStartDependencies> dependenciesProvider;

    private Provider<GameStartPresenter> presenterProvider;

    private DaggerGameStartComponent(Builder builder) {
        // Each provider is built from fields assigned above it, so this order must hold; a
        // reordered line would pass a still-null field into a factory.
        this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
        this.viewProvider = DoubleCheck.provider(GameStartViewFactory.create(this.activityProvider));
        // transformersProvider supplies SchedulerTransformers and composerProvider supplies
        // Optional<TaggedSchedulerComposer>. Go by the class, since every use case below takes
        // both.
        this.movieRepositoryProvider = new ProfileProvider(builder.appComponent);
        this.transformersProvider = new ReactiveProvider(builder.appComponent);
        this.composerProvider = new ResultCacheProvider(builder.appComponent);
        // GetBestScore takes the movie repository, transformers and composer, in that order; the
        // analytics use cases below put the auth repository in the first slot instead.
        this.getBestScoreProvider = GetBestScoreFactory.create(this.movieRepositoryProvider, this.transformersProvider, this.composerProvider);
        this.authRepositoryProvider = new DomainProvider(builder.appComponent);
        this.checkAnalyticsDialogShownProvider = CheckAnalyticsDialogShownFactory.create(this.authRepositoryProvider, this.transformersProvider, this.composerProvider);
        this.setAnalyticsDialogShownProvider = SetAnalyticsDialogShownFactory.create(this.authRepositoryProvider, this.transformersProvider, this.composerProvider);
        this.setAnalyticsEnabledProvider = SetAnalyticsEnabledFactory.create(this.authRepositoryProvider, this.transformersProvider, this.composerProvider);
        // The four use cases are bundled once, and that bundle is what modelProvider caches
        // for the presenter.
        this.modelProvider = DoubleCheck.provider(GameStartUseCasesFactory.create(this.getBestScoreProvider, this.checkAnalyticsDialogShownProvider, this.setAnalyticsDialogShownProvider, this.setAnalyticsEnabledProvider));
        this.analyticsProvider = new GameConfigProvider(builder.appComponent);
        // GameStartDependencies gets the same cached activity as the view, plus the
        // AnalyticsTracker from getAnalyticsTracker().
        this.dependenciesProvider = DoubleCheck.provider(GameStartDependenciesFactory.create(this.activityProvider, this.analyticsProvider));
        // Nothing in this graph is instantiated here; objects are created lazily when
        // injectMembers first calls get().
        this.presenterProvider = DoubleCheck.provider(GameStartPresenterFactory.create(this.viewProvider, this.modelProvider, this.dependenciesProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public final void injectMembers(GameStartActivity instance) {
        // The view is fetched first, so inflation happens before the presenter is built, and
        // presenterProvider.get() then reuses that cached view.
        instance.view = viewProvider.get();
        instance.gameStartPresenter = presenterProvider.get();
    }

    /**
     * Collects the two required inputs; each setter rejects null with NullPointerException and
     * returns the builder for chaining.
     */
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
         * Fails with IllegalStateException naming the canonical class of whichever input was never
         * set, checking ActivityModule before AppComponent.
         */
        public final GameStartInjector build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGameStartComponent(this);
        }
    }


    /**
     * Looks up AnalyticsTracker from AppComponent on every get(); a null result throws
     * NullPointerException with the message below.
     */
    private static final class GameConfigProvider implements Provider<AnalyticsTracker> {
        private final AppComponent appComponent;

        GameConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AnalyticsTracker get() {
            return Preconditions.checkNotNull(appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fetches AuthRepository on each get(), with the same null check.
     */
    private static final class DomainProvider implements Provider<AuthRepository> {
        private final AppComponent appComponent;

        DomainProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AuthRepository get() {
            return Preconditions.checkNotNull(appComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only a null Optional fails the check; an absent Optional passes through to the use cases
     * unchanged.
     */
    private static final class ResultCacheProvider implements Provider<Optional<TaggedSchedulerComposer>> {
        private final AppComponent appComponent;

        ResultCacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Optional<TaggedSchedulerComposer> get() {
            return Preconditions.checkNotNull(appComponent.getSchedulerComposer(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked fetch of SchedulerTransformers, repeated on each get() since nothing caches it
     * here.
     */
    private static final class ReactiveProvider implements Provider<SchedulerTransformers> {
        private final AppComponent appComponent;

        ReactiveProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final SchedulerTransformers get() {
            return Preconditions.checkNotNull(appComponent.getSchedulerTransformers(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies MovieRepository via getRepository() on each get(), null-checked like the other
     * lookups.
     */
    private static final class ProfileProvider implements Provider<MovieRepository> {
        private final AppComponent appComponent;

        ProfileProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final MovieRepository get() {
            return Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
