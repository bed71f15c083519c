/*
 * Hands out the GameRepository from its provider as the domain MovieRepository, without creating
 * anything new.
 */
package data.di;

import javax.inject.Provider;

import data.repository.GameRepository;
import domain.repository.MovieRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryRepositoryFactory implements Factory<MovieRepository> {
  private final NetworkModule module;

  private final Provider<GameRepository> repository;

  private SecondaryRepositoryFactory(NetworkModule module, Provider<GameRepository> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public final MovieRepository get() {
    // The provider's instance passes through unchanged; a null throws a NullPointerException with
    // the message shown.
    return Preconditions.checkNotNull(repository.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecondaryRepositoryFactory create(NetworkModule module, Provider<GameRepository> repository) {
    return new SecondaryRepositoryFactory(module, repository);
  }
}
