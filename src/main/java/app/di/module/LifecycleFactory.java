/*
 * Supplies the AppLifecycle by passing the context from its provider to
 * AppModule.provideLifecycle, which reads the app state from the application object instead of
 * building one.
 */
package app.di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import domain.lifecycle.AppLifecycle;

import javax.inject.Provider;

public final class LifecycleFactory implements Factory<AppLifecycle> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  private LifecycleFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LifecycleFactory create(AppModule module, Provider<Context> contextProvider) {  
    return new LifecycleFactory(module, contextProvider);
  }
  @Override public final AppLifecycle get() {  
    // If that lookup returns null, checkNotNull throws with this message.
    return Preconditions.checkNotNull(AppModule.provideLifecycle(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
