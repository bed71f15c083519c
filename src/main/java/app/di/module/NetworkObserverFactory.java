/*
 * Supplies the ConnectionManager. Each get call takes a Context and an AppLifecycle from its
 * providers and passes them to AppModule.provideNetworkObserver, which builds a new
 * ConnectivityMonitor from them.
 */
package app.di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import domain.connection.ConnectionManager;
import domain.lifecycle.AppLifecycle;

import javax.inject.Provider;

public final class NetworkObserverFactory implements Factory<ConnectionManager> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AppLifecycle> lifecycleProvider;

  private NetworkObserverFactory(AppModule module, Provider<Context> contextProvider, Provider<AppLifecycle> lifecycleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static NetworkObserverFactory create(AppModule module, Provider<Context> contextProvider, Provider<AppLifecycle> lifecycleProvider) {  
    return new NetworkObserverFactory(module, contextProvider, lifecycleProvider);
  }
  @Override public final ConnectionManager get() {  
    // The context provider is queried before the lifecycle provider. Because the module method
    // always constructs, the result is never null, and a new monitor is made on every get.
    return Preconditions.checkNotNull(AppModule.provideNetworkObserver(contextProvider.get(), lifecycleProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
