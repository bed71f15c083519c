/*
 * Hands out the AnalyticsPreferences object from its provider as the domain AuthRepository,
 * passing it through checkNotNull.
 */
package data.di;

import javax.inject.Provider;

import data.repository.AnalyticsPreferences;
import domain.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<AuthRepository> {
  private final NetworkModule module;

  private final Provider<AnalyticsPreferences> repository;

  private RepositoryFactory(NetworkModule module, Provider<AnalyticsPreferences> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public final AuthRepository get() {
    // No new object is made, so the provider's own instance is returned. A null from the provider
    // throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(repository.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryFactory create(NetworkModule module, Provider<AnalyticsPreferences> repository) {
    return new RepositoryFactory(module, repository);
  }
}
