/*
 * Wraps the default FirebaseRemoteConfig instance in a RemoteConfigFetcher and exposes it as
 * RemoteConfigProvider.
 */
package data.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import data.tracking.RemoteConfigFetcher;
import data.tracking.RemoteConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigFactory implements Factory<RemoteConfigProvider> {
  private final AnalyticsModule module;

  private RemoteConfigFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public final RemoteConfigProvider get() {
    // Each get() call makes a new fetcher, but every fetcher wraps the same default instance that
    // getInstance() returns.
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    return Preconditions.checkNotNull(new RemoteConfigFetcher(remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RemoteConfigFactory create(AnalyticsModule module) {
    return new RemoteConfigFactory(module);
  }
}
