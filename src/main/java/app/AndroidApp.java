/*
 * Application subclass that sets up process-wide services in onCreate, except in LeakCanary's
 * analyzer process. It registers an ActivityTracker, wraps it in a ForegroundTracker, injects the
 * error reporter and connection listener from a lazily built component, plants a Timber tree, and
 * installs the RxJava and uncaught-exception handlers. onTrimMemory pushes a Background state into
 * the foreground tracker when the UI is hidden.
 */
package app;

import android.app.Application;
import android.content.Context;

import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.di.module.AppModule;
import app.network.ActivityProvider;
import app.network.ActivityTracker;
import app.network.FilteredDebugTree;
import app.network.ForegroundTracker;

import com.squareup.leakcanary.LeakCanary;

import dagger.internal.Preconditions;

import data.di.AnalyticsModule;
import data.di.LoggingModule;
import data.di.NetworkModule;
import data.errors.ErrorReporter;

import domain.connection.ConnectionListener;
import domain.lifecycle.AppLifecycle;
import domain.lifecycle.AppState;

import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

import timber.log.Timber;

public class AndroidApp extends Application {

  /**
   * Casts the application context, so it throws ClassCastException when the application class is
   * not AndroidApp.
   */
  public static AndroidApp from(Context context) {
    return (AndroidApp) context.getApplicationContext();
  }

  private AppComponent component;
  private ActivityTracker lifecycleCallbacks;
  private ForegroundTracker appStateTracker;

  @Inject public ErrorReporter errorReporter;
  @Inject public ConnectionListener connectionListener;

  public final ActivityProvider getLifecycleCallbacks() {
    return this.lifecycleCallbacks;
  }

  public final AppLifecycle getAppState() {
    return this.appStateTracker;
  }

  @Override protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
  }

  @Override public void onCreate() {
    super.onCreate();

    // In the analyzer process onCreate stops here, so every field below, including the injected
    // ones, stays null.
    if (LeakCanary.isInAnalyzerProcess(this)) return; // leak canary

    lifecycleCallbacks = new ActivityTracker();
    registerActivityLifecycleCallbacks(lifecycleCallbacks);
    // Takes the tracker registered just above as its source of activity callbacks.
    appStateTracker = new ForegroundTracker(lifecycleCallbacks);

    // Must precede logInitialized and both handlers below, which all use errorReporter; it is null
    // until inject sets it.
    getComponent().inject(this);
    Timber.plant(new FilteredDebugTree());
    errorReporter.logInitialized();
    // Install the global RxJava error handler unless the plugins are locked down
    // When the plugins are locked down, setErrorHandler throws, so onCreate fails and neither this
    // handler nor the crash reporter gets installed.
    RxJavaPlugins.setErrorHandler(new RxErrorHandler(this));
    // CrashReporter captures the default handler present at construction, so it chains to whatever
    // was installed before this line.
    Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(this));
  }

  @Override public void onTrimMemory(int level) {
    // Only UI_HIDDEN counts as going to background. The state stream always gets Background, but
    // the event stream gets one only after a foreground event was sent, so events stay paired.
    if (level == TRIM_MEMORY_UI_HIDDEN) {
      ForegroundTracker tracker = appStateTracker;
      tracker.hasNotifiedForeground = false;
      tracker.stateSubject.onNext(AppState.Background);
      if (tracker.isForegroundSent) {
        tracker.isForegroundSent = false;
        tracker.eventSubject.onNext(AppState.Background);
      }
    }
    super.onTrimMemory(level);
  }

  /**
   * Built on the first call and cached, so later calls return the same component.
   */
  public final AppComponent getComponent() {
    if (this.component == null) {
      AppComponentImpl.AppComponentBuilder builder = AppComponentImpl.builder();
      // Null check on the application module
      builder.appModule = Preconditions.checkNotNull(new AppModule(this));
      if (builder.appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // A fresh builder has these three modules null, so each gets its default here.
      if (builder.analyticsModule == null) {
        builder.analyticsModule = new AnalyticsModule();
      }
      if (builder.networkModule == null) {
        builder.networkModule = new NetworkModule();
      }
      if (builder.loggingModule == null) {
        builder.loggingModule = new LoggingModule();
      }
      this.component = new AppComponentImpl(builder, (byte) 0);
    }
    return component;
  }
}
