package data.di;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

import data.tracking.AnalyticsTracker;
import data.errors.CrashlyticsErrorReporter;
import data.errors.ErrorReporter;

import io.fabric.sdk.android.Fabric;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the error reporter; the analytics tracker is resolved on every get() and handed to it.
 */
public final class CrashlyticsFactory implements Factory<ErrorReporter> {
  private final AnalyticsModule module;

  private final Provider<Context> context;

  private final Provider<Boolean> debugBuild;

  private final Provider<AnalyticsTracker> analytics;

  private CrashlyticsFactory(AnalyticsModule module, Provider<Context> context, Provider<Boolean> debugBuild, Provider<AnalyticsTracker> analytics) {
    this.module = module;
    this.context = context;
    this.debugBuild = debugBuild;
    this.analytics = analytics;
  }

  @Override
  public final ErrorReporter get() {
    Context appContext = context.get();
    boolean debuggable = debugBuild.get().booleanValue();
    AnalyticsTracker tracker = analytics.get();
    Fabric.Builder builder = new Fabric.Builder(appContext).kits(new Crashlytics());
    // The debug flag is copied onto the builder here, before build() is called to build from it.
    builder.debuggable(debuggable);
    Fabric fabric = Fabric.with(builder.build());
    // The reporter gets the result of Fabric.with(...) together with the same tracker instance the
    // analytics provider returned.
    return Preconditions.checkNotNull(new CrashlyticsErrorReporter(fabric, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CrashlyticsFactory create(AnalyticsModule module, Provider<Context> context, Provider<Boolean> debugBuild, Provider<AnalyticsTracker> analytics) {
    return new CrashlyticsFactory(module, context, debugBuild, analytics);
  }
}
