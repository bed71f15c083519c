/*
 * Supplies the ConnectionListener. Each get call takes an ActivityProvider and a ConnectionManager
 * from its two providers and passes them to AppModule.provideApplicationObserver, which combines
 * them into a new NetworkStatusNotifier. The providers are queried in argument order, activity
 * provider first, so any lookups they trigger run in that order.
 */
package app.di.module;

import app.network.ActivityProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import domain.connection.ConnectionListener;
import domain.connection.ConnectionManager;

import javax.inject.Provider;

public final class ApplicationObserverFactory implements Factory<ConnectionListener> {
  private final AppModule module;
  private final Provider<ActivityProvider> activityLifecycleProvider;
  private final Provider<ConnectionManager> networkObserverProvider;

  private ApplicationObserverFactory(AppModule module, Provider<ActivityProvider> activityLifecycleProvider, Provider<ConnectionManager> networkObserverProvider) {
    this.module = module;
    this.activityLifecycleProvider = activityLifecycleProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static ApplicationObserverFactory create(AppModule module, Provider<ActivityProvider> activityLifecycleProvider, Provider<ConnectionManager> networkObserverProvider) {  
    return new ApplicationObserverFactory(module, activityLifecycleProvider, networkObserverProvider);
  }
  @Override public final ConnectionListener get() {  
    // Because the module method always constructs a new object, a new notifier is built on every
    // get; checkNotNull throws with this message only if null is returned.
    return Preconditions.checkNotNull(AppModule.provideApplicationObserver(activityLifecycleProvider.get(), networkObserverProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
