package app.di;

import a.a.a_2;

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

import com.a.a.a.b_2;
import com.squareup.a.s;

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
import data.net.cache.CacheSettings;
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

/**
 * All providers are created once, in the constructor, from the builder's modules. The getters and
 * inject only read fields that initialize has set.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<ActivityProvider> mainSchedulerProvider;

  private Provider<AppLifecycle> appStateProvider;

  private Provider<ConnectionManager> useCaseProvider;

  private Provider<ConnectionListener> interactorProvider;

  private Provider<SharedPreferences> userPreferencesProvider;

  private Provider<SharedPreferences> sessionPreferencesProvider;

  private Provider<SharedPreferences> cachePreferencesProvider;

  private Provider<PreferencesStore> storageProvider;

  private Provider<AnalyticsTracker> dataStoreProvider;

  private Provider<Boolean> debugProvider;

  private Provider<ErrorReporter> crashReporterProvider;

  private Provider<RemoteConfigProvider> databaseProvider;

  private Provider<BackgroundExecutor> idGeneratorProvider;

  private Provider<ThreadExecutor> schedulerProvider;

  private Provider<MainScheduler> mainThreadSchedulerProvider;

  private Provider<SchedulerProvider> schedulersProvider;

  private Provider<String> tokenProvider;

  private Provider<String> baseUrlProvider;

  private Provider<Interceptor> interceptorProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<Cache> cacheProvider;

  private Provider<ApiService> httpErrorHandlerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<String> apiUrlProvider;

  private Provider<s> busProvider;

  private Provider<ErrorCodeMapper> converterProvider;

  private Provider<HttpCodeMapper> clientBuilderProvider;

  private Provider<CacheSettings.Builder> callAdapterProvider;

  private Provider<Retrofit> apiRetrofitProvider;

  private Provider<Retrofit> baseRetrofitProvider;

  private Provider<Boolean> mockEnabledProvider;

  private Provider<b_2<MockRetrofit>> mockRetrofitProvider;

  private Provider<RestApi.Game> gameApiProvider;

  private GameRepositoryFactory gameRepository;

  private Provider<MovieRepository> gameUseCaseProvider;

  private Provider<SchedulerTransformers> routerProvider;

  private Provider<ErrorReportRepository> loginCredentialsProvider;

  private Provider<Marker> sessionProvider;

  private Provider<AnalyticsPreferences> localDataProvider;

  private Provider<AuthRepository> gameStoreProvider;

  private Provider<b_2<TaggedSchedulerComposer>> statusProvider;

  /**
   * The byte is never read; it only tells this public constructor apart from the private one.
   */
  public AppComponentImpl(AppComponentBuilder builder, byte accessMarker) {
    this(builder);
  }

  private AppComponentImpl(AppComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Returns a builder with every module null. AndroidApp sets appModule and fills in the others
   * before building.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder((byte) 0);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // All four builder modules are read from here on and must be non-null; AndroidApp.getComponent
    // ensures this.
    this.contextProvider = a_2.a(ContextFactory.create(builder.appModule));
    this.mainSchedulerProvider =
        a_2.a(ActivityLifecycleFactory.create(builder.appModule, contextProvider));
    this.appStateProvider = a_2.a(LifecycleFactory.create(builder.appModule, contextProvider));
    this.useCaseProvider = a_2.a(NetworkObserverFactory.create(builder.appModule, contextProvider, appStateProvider));
    this.interactorProvider = a_2.a(ApplicationObserverFactory.create(builder.appModule, mainSchedulerProvider, useCaseProvider));
    this.userPreferencesProvider =
        a_2.a(CryptoPreferencesFactory.create(builder.appModule, contextProvider));
    this.sessionPreferencesProvider =
        a_2.a(PersistentPreferencesFactory.create(builder.appModule, contextProvider));
    this.cachePreferencesProvider =
        a_2.a(SharedPreferencesFactory.create(builder.appModule, contextProvider));
    // All three arguments are Provider<SharedPreferences>, so only their position tells user,
    // session and cache preferences apart. Swapping them still compiles.
    this.storageProvider =
        a_2.a(PreferencesStoreFactory.create(userPreferencesProvider, sessionPreferencesProvider, cachePreferencesProvider));
    this.dataStoreProvider =
        a_2.a(AnalyticsFactory.create(builder.dataModule, contextProvider, storageProvider));
    // This single flag is shared by the crash reporter, host, URL, ApiFactory and
    // TimberTransformer factories below.
    this.debugProvider = a_2.a(DebugFlagFactory.create(builder.appModule));
    this.crashReporterProvider =
        a_2.a(CrashlyticsFactory.create(builder.dataModule, contextProvider, debugProvider, dataStoreProvider));
    this.databaseProvider = a_2.a(RemoteConfigFactory.create(builder.dataModule));
    this.idGeneratorProvider = a_2.a(BackgroundExecutorFactory.getInstance());
    this.schedulerProvider = a_2.a(ThreadExecutorFactory.create(builder.appModule, idGeneratorProvider));
    this.mainThreadSchedulerProvider = a_2.a(MainSchedulerFactory.getInstance());
    this.schedulersProvider =
        a_2.a(PostExecutionThreadFactory.create(builder.appModule, mainThreadSchedulerProvider));
    // Both this and baseUrlProvider are Provider<String>. HeaderInterceptorFactory tells them
    // apart only by argument position.
    this.tokenProvider = a_2.a(ApiHostFactory.create(builder.appModule, storageProvider, debugProvider));
    this.baseUrlProvider = a_2.a(UserAgentFactory.create(builder.networkModule));
    this.interceptorProvider =
        a_2.a(HeaderInterceptorFactory.create(builder.networkModule, tokenProvider, baseUrlProvider));
    this.loggingInterceptorProvider =
        a_2.a(LoggingInterceptorFactory.create(builder.networkModule));
    this.cacheProvider = a_2.a(CacheFactory.create(builder.networkModule, contextProvider));
    this.httpErrorHandlerProvider = a_2.a(ApiFactory.create(builder.appModule, debugProvider));
    // One client, built from both interceptors, the cache and httpErrorHandlerProvider. Both
    // Retrofit providers below share it.
    this.okHttpClientProvider = a_2.a(OkHttpClientFactory.create(builder.networkModule, contextProvider, interceptorProvider, loggingInterceptorProvider, cacheProvider, httpErrorHandlerProvider));
    // Also depends on storageProvider and debugProvider, so it must stay after both.
    this.apiUrlProvider = a_2.a(ApiUrlFactory.create(builder.appModule, storageProvider, debugProvider));
    this.busProvider = a_2.a(MoshiFactory.create(builder.networkModule));
    this.converterProvider = a_2.a(ErrorMapperFactory.create(builder.appModule));
    this.clientBuilderProvider = a_2.a(ErrorHandlerFactory.create(builder.appModule, converterProvider));
    this.callAdapterProvider = a_2.a(RetrofitBuilderFactory.create(builder.networkModule));
    this.apiRetrofitProvider = a_2.a(RetrofitFactory.create(builder.networkModule, okHttpClientProvider, apiUrlProvider, busProvider, clientBuilderProvider, dataStoreProvider, callAdapterProvider));
    // The argument order differs from RetrofitFactory: dataStoreProvider comes before
    // clientBuilderProvider here.
    this.baseRetrofitProvider = a_2.a(LenientRetrofitFactory.create(builder.networkModule, okHttpClientProvider, apiUrlProvider, busProvider, dataStoreProvider, clientBuilderProvider, callAdapterProvider));
    // This is a separate Boolean from debugProvider; the two are told apart only by which factory
    // receives them.
    this.mockEnabledProvider = a_2.a(FlagFactory.create(builder.appModule));
    // The mock is built from the lenient Retrofit, not from apiRetrofitProvider.
    this.mockRetrofitProvider =
        a_2.a(MockRetrofitFactory.create(builder.networkModule, baseRetrofitProvider, mockEnabledProvider));
    // Receives both the real and the mock Retrofit, so it must come after both.
    this.gameApiProvider =
        a_2.a(GameApiFactory.create(builder.networkModule, apiRetrofitProvider, mockRetrofitProvider));
    // Unlike the other fields, this holds the factory itself rather than a Provider, and only
    // SecondaryRepositoryFactory uses it.
    this.gameRepository =
        GameRepositoryFactory.create(gameApiProvider, storageProvider, crashReporterProvider);
    this.gameUseCaseProvider =
        a_2.a(SecondaryRepositoryFactory.create(builder.networkModule, gameRepository));
    this.routerProvider =
        a_2.a(UseCaseExecutorFactory.create(builder.appModule, schedulerProvider, schedulersProvider));
    // The report repository and the log service below both hang off the same crash reporter
    // provider.
    this.loginCredentialsProvider = a_2.a(ErrorReportRepositoryFactory.create(crashReporterProvider));
    this.sessionProvider =
        a_2.a(LogServiceFactory.create(builder.storageModule, loginCredentialsProvider));
    // Needs storageProvider and dataStoreProvider assigned before it.
    this.localDataProvider = a_2.a(AnalyticsPreferencesFactory.create(storageProvider, dataStoreProvider));
    this.gameStoreProvider = a_2.a(RepositoryFactory.create(builder.networkModule, localDataProvider));
    this.statusProvider = a_2.a(TimberTransformerFactory.create(builder.appModule, debugProvider));
  }

  /**
   * Each getter returns get() of the provider field that initialize set; none of them works before
   * the constructor finishes.
   */
  @Override
  public final AnalyticsTracker getDataStore() {
    return dataStoreProvider.get();
  }

  @Override
  public final RemoteConfigProvider getDatabase() {
    return databaseProvider.get();
  }

  @Override
  public final MovieRepository getRepository() {
    return gameUseCaseProvider.get();
  }

  @Override
  public final SchedulerTransformers getRouter() {
    return routerProvider.get();
  }

  @Override
  public final AuthRepository getGameStore() {
    return gameStoreProvider.get();
  }

  @Override
  public final b_2<TaggedSchedulerComposer> getStatus() {
    return statusProvider.get();
  }

  @Override
  public final void inject(AndroidApp androidApp) {
    injectAndroidApp(androidApp);
  }

  private AndroidApp injectAndroidApp(AndroidApp instance) {
    instance.errorReporter = crashReporterProvider.get();
    instance.interactor = interactorProvider.get();
    return instance;
  }

  /** Holds the modules; missing ones are filled in by {@link AndroidApp} before the component is created. */
  public static final class AppComponentBuilder {
    /**
     * Required: AndroidApp throws if this is still null after it is assigned.
     */
    public AppModule appModule;

    /**
     * Optional; AndroidApp puts a new AnalyticsModule here when it is null.
     */
    public AnalyticsModule dataModule;

    public NetworkModule networkModule;

    public LoggingModule storageModule;

    /**
     * The byte is never read; it only gives builder() a way to reach the private no-argument
     * constructor.
     */
    AppComponentBuilder(byte accessMarker) {
      this();
    }

    private AppComponentBuilder() {
    }
  }
}
