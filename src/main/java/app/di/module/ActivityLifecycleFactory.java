/*
 * Supplies the ActivityProvider by asking the Context provider for a context on each get call and
 * passing it to AppModule.provideActivityLifecycle. The constructor is private, so instances are
 * built only through create.
 */
package app.di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network.ActivityProvider;

import javax.inject.Provider;

public final class ActivityLifecycleFactory implements Factory<ActivityProvider> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  private ActivityLifecycleFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ActivityLifecycleFactory create(AppModule module, Provider<Context> contextProvider) {  
    return new ActivityLifecycleFactory(module, contextProvider);
  }
  @Override public final ActivityProvider get() {  
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(AppModule.provideActivityLifecycle(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
