/*
 * Builds the object graph for the game screen and injects it into a GameActivity. Builder collects
 * an ActivityModule and the application-wide AppComponent, and build checks both. The constructor
 * then runs initialize, which wires providers in dependency order: activity and heart adapter,
 * then the view, then use-case factories fed by AppComponent lookups, then the presenter pair.
 * Providers wrapped with DoubleCheck return one cached instance per component. As a result, the
 * view put into the activity is the same object the presenter receives, and the activity, adapter,
 * dependencies and interactor are shared the same way.
 */
package app.features.game.injection;

import android.support.v7.app.AppCompatActivity;

import app.di.AppComponent;
import app.features.game.GameActivity;
import app.features.game.mvp.GameDependencies;
import app.features.game.mvp.GameDependenciesProvider;
import app.features.game.mvp.GameHeartAdapter;
import app.features.game.mvp.GameInteractorProvider;
import app.features.game.mvp.GamePresenter;
import app.features.game.mvp.GamePresenter2;
import app.features.game.mvp.GamePresenterProvider;
import app.features.game.mvp.GameView;
import app.features.game.mvp.GameViewProvider;

import com.google.common.base.Optional;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import data.tracking.AnalyticsTracker;

import domain.repository.MovieRepository;
import domain.scheduling2.TaggedSchedulerComposer;
import domain.scheduling2.SchedulerTransformers;
import domain.usecase.impl.GetMovieDetailsFactory;
import domain.usecase.impl.SetBestScoreFactory;

import javax.inject.Provider;

public final class GameComponentImpl implements GameComponent {
  private Provider<AppCompatActivity> activityProvider;

  private Provider<GameHeartAdapter> heartAdapterProvider;

  private Provider<GameView> gameViewProvider;

  /**
   * ConfigProvider yields SchedulerTransformers and ObservableProvider yields the Optional
   * TaggedSchedulerComposer, each fetched from AppComponent on every call.
   */
  private ConfigProvider schedulerTransformersProvider;

  private RepositoryProvider repositoryProvider;

  private ObservableProvider schedulerComposerProvider;

  private GetMovieDetailsFactory getMovieDetailsFactory;

  private SetBestScoreFactory setBestScoreFactory;

  private Provider<GamePresenter> interactorProvider;

  private AnalyticsProvider analyticsProvider;

  private Provider<GameDependencies> dependenciesProvider;

  private Provider<GamePresenter2> gamePresenterProvider;

  private GameComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each nested provider reads one getter of the application component per call and throws
   * NullPointerException if it returns null; none of them caches the result itself.
   */
  private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    AnalyticsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNull(
          appComponent.getAnalyticsTracker(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class RepositoryProvider implements Provider<MovieRepository> {
    private final AppComponent appComponent;

    RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MovieRepository get() {
      return Preconditions.checkNotNull(
          appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ConfigProvider implements Provider<SchedulerTransformers> {
    private final AppComponent appComponent;

    ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulerTransformers get() {
      return Preconditions.checkNotNull(
          appComponent.getSchedulerTransformers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Null is rejected, but an absent composer expressed as Optional.absent() is a non-null value
   * and passes the check.
   */
  private static final class ObservableProvider implements Provider<Optional<TaggedSchedulerComposer>> {
    private final AppComponent appComponent;

    ObservableProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Optional<TaggedSchedulerComposer> get() {
      return Preconditions.checkNotNull(
          appComponent.getSchedulerComposer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Assigns the view first, then the presenter. Both come from cached providers, so repeated calls
   * on one component give the same pair, and the presenter holds the very view assigned here.
   */
  @Override
  public void accept(GameActivity target) {
    target.view = gameViewProvider.get();
    target.presenter = gamePresenterProvider.get();
  }

  private void initialize(final Builder builder) {
    // Cached; this one provider feeds both the view and the dependencies bundle.
    this.activityProvider =
        DoubleCheck.provider(ActivityProvider.create(builder.activityModule));

    // HeartAdapterProvider creates a new adapter on every get, so the caching here keeps one
    // adapter per component.
    this.heartAdapterProvider =
        DoubleCheck.provider(HeartAdapterProvider.create(builder.activityModule));

    // Must come after the two providers it reads, since initialize assigns fields in sequence and
    // a field assigned later would still be null at this point.
    this.gameViewProvider =
        DoubleCheck.provider(GameViewProvider.create(activityProvider, heartAdapterProvider));

    // Not cached here; each get call queries AppComponent again.
    this.schedulerTransformersProvider = new ConfigProvider(builder.appComponent);

    this.repositoryProvider = new RepositoryProvider(builder.appComponent);

    this.schedulerComposerProvider = new ObservableProvider(builder.appComponent);

    // Both use-case factories take the same three AppComponent-backed providers and are not
    // wrapped in DoubleCheck.
    this.getMovieDetailsFactory =
        GetMovieDetailsFactory.create(
            schedulerTransformersProvider,
            repositoryProvider,
            schedulerComposerProvider);

    this.setBestScoreFactory =
        SetBestScoreFactory.create(
            schedulerTransformersProvider,
            repositoryProvider,
            schedulerComposerProvider);

    // GameInteractorProvider turns the two use cases into a GamePresenter; caching gives one
    // instance per component.
    this.interactorProvider =
        DoubleCheck.provider(GameInteractorProvider.create(getMovieDetailsFactory, setBestScoreFactory));

    this.analyticsProvider = new AnalyticsProvider(builder.appComponent);

    this.dependenciesProvider =
        DoubleCheck.provider(GameDependenciesProvider.create(activityProvider, analyticsProvider));

    // Built last because it needs the view, the GamePresenter and the dependencies. It is cached
    // so that accept always hands out the same presenter.
    this.gamePresenterProvider =
        DoubleCheck.provider(GamePresenterProvider.create(gameViewProvider, interactorProvider, dependenciesProvider));
  }

  public static final class Builder {
    ActivityModule activityModule;

    AppComponent appComponent;

    private Builder() {}

    /**
     * Calling build without either setter throws IllegalStateException naming the missing type's
     * canonical class name.
     */
    public GameComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new GameComponentImpl(this);
    }

    /**
     * The setters reject null at once with NullPointerException, so build can only see an unset
     * field, never an explicit null.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * The setters may be called in any order; a repeated call overwrites the earlier value.
     */
    public Builder appComponentModule(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
