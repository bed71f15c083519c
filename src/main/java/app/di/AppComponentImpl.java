/*
 * Wires the app's object graph. The constructor runs initialize, which wraps each binding's
 * factory in DoubleCheck.provider: a bound object is built on its first get, and every later get
 * on that provider returns the same object. Objects appear only when inject or a getter pulls
 * them, and each pull pulls its dependencies in turn, down to the module-backed ones.
 * AppComponentBuilder carries the four modules in, and AndroidApp sets them before calling the
 * public constructor.
 */
package app.di;

import dagger.internal.DoubleCheck;

import android.content.Context;
import android.content.SharedPreferences;

import app.AndroidApp;
import app.MainScheduler;
import app.MainSchedulerFactory;
import app.di.module.ActivityLifecycleFactory;
import app.di.module.ApiFactory;
import app.di.module.ApiHostFactory;
import app.di.module.ApiUrlFactory;
import app.di.module.AppModule;
import app.di.module.ApplicationObserverFactory;
import app.di.module.ContextFactory;
import app.di.module.CryptoPreferencesFactory;
import app.di.module.DebugFlagFactory;
import app.di.module.ErrorHandlerFactory;
import app.di.module.ErrorMapperFactory;
import app.di.module.FlagFactory;
import app.di.module.LifecycleFactory;
import app.di.module.NetworkObserverFactory;
import app.di.module.PersistentPreferencesFactory;
import app.di.module.PostExecutionThreadFactory;
import app.di.module.SharedPreferencesFactory;
import app.di.module.ThreadExecutorFactory;
import app.di.module.TimberTransformerFactory;
import app.di.module.UseCaseExecutorFactory;
import app.network.ActivityProvider;

import com.google.common.base.Optional;
import com.squareup.moshi.Moshi;

import data.di.AnalyticsFactory;
import data.di.AnalyticsModule;
import data.di.CacheFactory;
import data.di.CrashlyticsFactory;
import data.di.GameApiFactory;
import data.di.HeaderInterceptorFactory;
import data.di.LenientRetrofitFactory;
import data.di.LogServiceFactory;
import data.di.LoggingInterceptorFactory;
import data.di.LoggingModule;
import data.di.MockRetrofitFactory;
import data.di.MoshiFactory;
import data.di.NetworkModule;
import data.di.OkHttpClientFactory;
import data.di.RemoteConfigFactory;
import data.di.RepositoryFactory;
import data.di.RetrofitBuilderFactory;
import data.di.RetrofitFactory;
import data.di.SecondaryRepositoryFactory;
import data.di.UserAgentFactory;
import data.errors.ErrorReporter;
import data.report.ErrorReportRepository;
import data.report.ErrorReportRepositoryFactory;
import data.executor.BackgroundExecutor;
import data.executor.BackgroundExecutorFactory;
import data.net.ApiService;
import data.net.ErrorCodeMapper;
import data.net.HttpCodeMapper;
import data.net.RestApi;
import data.net.cache.CachedRetrofit;
import data.prefs.PreferencesStore;
import data.prefs.PreferencesStoreFactory;
import data.repository.AnalyticsPreferences;
import data.repository.AnalyticsPreferencesFactory;
import data.repository.GameRepositoryFactory;
import data.tracking.AnalyticsTracker;
import data.tracking.RemoteConfigProvider;

import domain.connection.ConnectionListener;
import domain.connection.ConnectionManager;
import domain.scheduling.SchedulerProvider;
import domain.scheduling.ThreadExecutor;
import domain.lifecycle.AppLifecycle;
import domain.marker.Marker;
import domain.repository.AuthRepository;
import domain.repository.MovieRepository;
import domain.scheduling2.SchedulerTransformers;
import domain.scheduling2.TaggedSchedulerComposer;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.mock.MockRetrofit;

public final class AppComponentImpl implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<ActivityProvider> activityLifecycleProvider;

  private Provider<AppLifecycle> appStateProvider;

  private Provider<ConnectionManager> networkObserverProvider;

  private Provider<ConnectionListener> connectionListenerProvider;

  private Provider<SharedPreferences> cryptoPreferencesProvider;

  private Provider<SharedPreferences> persistentPreferencesProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<PreferencesStore> preferencesStoreProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Holds one Boolean, decided on its first get, which the crash reporter, API host, API service,
   * API URL and scheduler composer bindings all read, so they all see the same value.
   */
  private Provider<Boolean> debugProvider;

  private Provider<ErrorReporter> crashReporterProvider;

  private Provider<RemoteConfigProvider> remoteConfigProvider;

  private Provider<BackgroundExecutor> backgroundExecutorProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<MainScheduler> mainThreadSchedulerProvider;

  private Provider<SchedulerProvider> postExecutionThreadProvider;

  private Provider<String> apiHostProvider;

  private Provider<String> userAgentProvider;

  private Provider<Interceptor> headerInterceptorProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<Cache> cacheProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<String> apiUrlProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<ErrorCodeMapper> errorMapperProvider;

  private Provider<HttpCodeMapper> errorHandlerProvider;

  private Provider<CachedRetrofit.Builder> retrofitBuilderProvider;

  private Provider<Retrofit> apiRetrofitProvider;

  private Provider<Retrofit> lenientRetrofitProvider;

  /**
   * This Boolean is separate from debugProvider; it comes from FlagFactory and feeds only
   * MockRetrofitFactory.
   */
  private Provider<Boolean> mockEnabledProvider;

  private Provider<Optional<MockRetrofit>> mockRetrofitProvider;

  private Provider<RestApi.Game> gameApiProvider;

  /**
   * Held as a plain factory, not wrapped in DoubleCheck. In this class it is only handed to
   * SecondaryRepositoryFactory, whose result is cached.
   */
  private GameRepositoryFactory gameRepository;

  private Provider<MovieRepository> movieRepositoryProvider;

  private Provider<SchedulerTransformers> schedulerTransformersProvider;

  private Provider<ErrorReportRepository> errorReportRepositoryProvider;

  private Provider<Marker> logServiceProvider;

  private Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<Optional<TaggedSchedulerComposer>> schedulerComposerProvider;

  /**
   * The byte is ignored and only picks this overload. Each of the builder's modules is passed to
   * factories without a null check here, so all four must be set first.
   */
  public AppComponentImpl(AppComponentBuilder builder, byte accessMarker) {
    this(builder);
  }

  private AppComponentImpl(AppComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Returns a builder whose four modules are all null. The builder's constructor is
   * package-private, so code in other packages, such as AndroidApp, must come through here.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder((byte) 0);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // Context comes straight from appModule and is taken by most bindings below.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));
    this.activityLifecycleProvider =
        DoubleCheck.provider(ActivityLifecycleFactory.create(builder.appModule, contextProvider));
    this.appStateProvider = DoubleCheck.provider(LifecycleFactory.create(builder.appModule, contextProvider));
    this.networkObserverProvider = DoubleCheck.provider(NetworkObserverFactory.create(builder.appModule, contextProvider, appStateProvider));
    // This is the ConnectionListener that inject sets on AndroidApp. Its first get also needs the
    // activity lifecycle provider and the network observer, which in turn needs app state.
    this.connectionListenerProvider = DoubleCheck.provider(ApplicationObserverFactory.create(builder.appModule, activityLifecycleProvider, networkObserverProvider));
    this.cryptoPreferencesProvider =
        DoubleCheck.provider(CryptoPreferencesFactory.create(builder.appModule, contextProvider));
    this.persistentPreferencesProvider =
        DoubleCheck.provider(PersistentPreferencesFactory.create(builder.appModule, contextProvider));
    this.sharedPreferencesProvider =
        DoubleCheck.provider(SharedPreferencesFactory.create(builder.appModule, contextProvider));
    // All three arguments are Provider<SharedPreferences>, so only their position tells crypto,
    // persistent and shared preferences apart. Swapping them still compiles.
    this.preferencesStoreProvider =
        DoubleCheck.provider(PreferencesStoreFactory.create(cryptoPreferencesProvider, persistentPreferencesProvider, sharedPreferencesProvider));
    this.analyticsTrackerProvider =
        DoubleCheck.provider(AnalyticsFactory.create(builder.analyticsModule, contextProvider, preferencesStoreProvider));
    this.debugProvider = DoubleCheck.provider(DebugFlagFactory.create(builder.appModule));
    // This is the ErrorReporter that inject puts in AndroidApp.errorReporter. Its factory takes
    // context, the debug flag and the analytics tracker. The tracker takes the preferences store,
    // which takes all three SharedPreferences providers, so one inject call can build that whole
    // chain.
    this.crashReporterProvider =
        DoubleCheck.provider(CrashlyticsFactory.create(builder.analyticsModule, contextProvider, debugProvider, analyticsTrackerProvider));
    // Takes only the analytics module, so getRemoteConfig pulls in no other binding.
    this.remoteConfigProvider = DoubleCheck.provider(RemoteConfigFactory.create(builder.analyticsModule));
    // DoubleCheck keeps the first executor this factory returns for the life of the component.
    this.backgroundExecutorProvider = DoubleCheck.provider(BackgroundExecutorFactory.getInstance());
    this.threadExecutorProvider = DoubleCheck.provider(ThreadExecutorFactory.create(builder.appModule, backgroundExecutorProvider));
    // MainSchedulerFactory returns a new MainScheduler on each get; the DoubleCheck wrapper makes
    // it one per component.
    this.mainThreadSchedulerProvider = DoubleCheck.provider(MainSchedulerFactory.getInstance());
    // Exposes that scheduler as a SchedulerProvider, which the scheduler transformers below take.
    this.postExecutionThreadProvider =
        DoubleCheck.provider(PostExecutionThreadFactory.create(builder.appModule, mainThreadSchedulerProvider));
    // Both this and userAgentProvider are Provider<String>. HeaderInterceptorFactory tells them
    // apart only by argument position.
    this.apiHostProvider = DoubleCheck.provider(ApiHostFactory.create(builder.appModule, preferencesStoreProvider, debugProvider));
    this.userAgentProvider = DoubleCheck.provider(UserAgentFactory.create(builder.networkModule));
    this.headerInterceptorProvider =
        DoubleCheck.provider(HeaderInterceptorFactory.create(builder.networkModule, apiHostProvider, userAgentProvider));
    this.loggingInterceptorProvider =
        DoubleCheck.provider(LoggingInterceptorFactory.create(builder.networkModule));
    this.cacheProvider = DoubleCheck.provider(CacheFactory.create(builder.networkModule, contextProvider));
    // The API service depends only on the debug flag and feeds the OkHttp client below.
    this.apiServiceProvider = DoubleCheck.provider(ApiFactory.create(builder.appModule, debugProvider));
    // One client, built from both interceptors, the cache and apiServiceProvider. Both
    // Retrofit providers below share it.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule, contextProvider, headerInterceptorProvider, loggingInterceptorProvider, cacheProvider, apiServiceProvider));
    // Also depends on preferencesStoreProvider and debugProvider, so it must stay after both.
    this.apiUrlProvider = DoubleCheck.provider(ApiUrlFactory.create(builder.appModule, preferencesStoreProvider, debugProvider));
    this.moshiProvider = DoubleCheck.provider(MoshiFactory.create(builder.networkModule));
    this.errorMapperProvider = DoubleCheck.provider(ErrorMapperFactory.create(builder.appModule));
    // The error handler wraps the error mapper, and both Retrofit providers below receive the
    // handler.
    this.errorHandlerProvider = DoubleCheck.provider(ErrorHandlerFactory.create(builder.appModule, errorMapperProvider));
    this.retrofitBuilderProvider = DoubleCheck.provider(RetrofitBuilderFactory.create(builder.networkModule));
    // This is the main Retrofit. It shares the URL, Moshi, builder and OkHttp client providers
    // with the lenient one, so whichever is got first builds those shared objects.
    this.apiRetrofitProvider = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule, okHttpClientProvider, apiUrlProvider, moshiProvider, errorHandlerProvider, analyticsTrackerProvider, retrofitBuilderProvider));
    // The argument order differs from RetrofitFactory: analyticsTrackerProvider comes before
    // errorHandlerProvider here.
    this.lenientRetrofitProvider = DoubleCheck.provider(LenientRetrofitFactory.create(builder.networkModule, okHttpClientProvider, apiUrlProvider, moshiProvider, analyticsTrackerProvider, errorHandlerProvider, retrofitBuilderProvider));
    this.mockEnabledProvider = DoubleCheck.provider(FlagFactory.create(builder.appModule));
    // Built from the lenient Retrofit and the mock flag, and typed as an Optional, so its
    // consumers must handle an absent value.
    this.mockRetrofitProvider =
        DoubleCheck.provider(MockRetrofitFactory.create(builder.networkModule, lenientRetrofitProvider, mockEnabledProvider));
    // Receives both the main Retrofit and the optional mock one; which of them backs RestApi.Game
    // is decided inside GameApiFactory.
    this.gameApiProvider =
        DoubleCheck.provider(GameApiFactory.create(builder.networkModule, apiRetrofitProvider, mockRetrofitProvider));
    this.gameRepository =
        GameRepositoryFactory.create(gameApiProvider, preferencesStoreProvider, crashReporterProvider);
    // getRepository returns this. Its dependencies reach through the uncached game repository
    // factory and the game API down to both Retrofit providers and the OkHttp client.
    this.movieRepositoryProvider =
        DoubleCheck.provider(SecondaryRepositoryFactory.create(builder.networkModule, gameRepository));
    // Pairs the background thread executor with the main-thread SchedulerProvider for the
    // transformers that getSchedulerTransformers returns.
    this.schedulerTransformersProvider =
        DoubleCheck.provider(UseCaseExecutorFactory.create(builder.appModule, threadExecutorProvider, postExecutionThreadProvider));
    this.errorReportRepositoryProvider = DoubleCheck.provider(ErrorReportRepositoryFactory.create(crashReporterProvider));
    // The logging service is backed by an error report repository that reuses the same cached
    // crash reporter that AndroidApp receives.
    this.logServiceProvider =
        DoubleCheck.provider(LogServiceFactory.create(builder.loggingModule, errorReportRepositoryProvider));
    // Needs preferencesStoreProvider and analyticsTrackerProvider assigned before it.
    this.analyticsPreferencesProvider = DoubleCheck.provider(AnalyticsPreferencesFactory.create(preferencesStoreProvider, analyticsTrackerProvider));
    // The auth repository sees preferences and analytics only through
    // analyticsPreferencesProvider.
    this.authRepositoryProvider = DoubleCheck.provider(RepositoryFactory.create(builder.networkModule, analyticsPreferencesProvider));
    // Depends only on appModule and the debug flag, and is exposed as an Optional that callers of
    // getSchedulerComposer must check.
    this.schedulerComposerProvider = DoubleCheck.provider(TimberTransformerFactory.create(builder.appModule, debugProvider));
  }

  /**
   * Each getter returns its provider's cached object, building it and its dependencies on the
   * first call.
   */
  @Override
  public final AnalyticsTracker getAnalyticsTracker() {
    return analyticsTrackerProvider.get();
  }

  @Override
  public final RemoteConfigProvider getRemoteConfig() {
    return remoteConfigProvider.get();
  }

  @Override
  public final MovieRepository getRepository() {
    return movieRepositoryProvider.get();
  }

  @Override
  public final SchedulerTransformers getSchedulerTransformers() {
    return schedulerTransformersProvider.get();
  }

  @Override
  public final AuthRepository getAuthRepository() {
    return authRepositoryProvider.get();
  }

  @Override
  public final Optional<TaggedSchedulerComposer> getSchedulerComposer() {
    return schedulerComposerProvider.get();
  }

  @Override
  public final void inject(AndroidApp androidApp) {
    injectAndroidApp(androidApp);
  }

  /**
   * Sets errorReporter first, then connectionListener. AndroidApp.onCreate uses errorReporter
   * right after inject returns, and inject ignores the returned instance.
   */
  private AndroidApp injectAndroidApp(AndroidApp instance) {
    instance.errorReporter = crashReporterProvider.get();
    instance.connectionListener = connectionListenerProvider.get();
    return instance;
  }

  /** Holds the modules; missing ones are filled in by {@link AndroidApp} before the component is created. */
  public static final class AppComponentBuilder {
    /**
     * Public so that AndroidApp, in another package, can assign the modules directly. A field left
     * null reaches initialize as null.
     */
    public AppModule appModule;

    public AnalyticsModule analyticsModule;

    public NetworkModule networkModule;

    public LoggingModule loggingModule;

    AppComponentBuilder(byte accessMarker) {
      this();
    }

    private AppComponentBuilder() {
    }
  }
}
