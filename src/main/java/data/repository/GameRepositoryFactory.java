/*
 * Dagger factory for GameRepository: create stores providers for the movie API, the preferences
 * store and the error reporter. Each get call pulls one instance from each provider and passes
 * them to a new GameRepository in the constructor's order. The constructor is private, so create
 * is the only way to obtain the factory.
 */
package data.repository;

import dagger.internal.Factory;

import data.net.RestApi;
import data.prefs.PreferencesStore;
import data.errors.ErrorReporter;

import javax.inject.Provider;

public final class GameRepositoryFactory
    implements Factory<GameRepository> {

  private final Provider<RestApi.Game> gameApiProvider;
  private final Provider<PreferencesStore> sharedPrefsProvider;
  private final Provider<ErrorReporter> errorReporterProvider;

  private GameRepositoryFactory(
      Provider<RestApi.Game> gameApiProvider,
      Provider<PreferencesStore> sharedPrefsProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.gameApiProvider = gameApiProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  public static GameRepositoryFactory create(
      Provider<RestApi.Game> gameApiProvider,
      Provider<PreferencesStore> sharedPrefsProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new GameRepositoryFactory(gameApiProvider, sharedPrefsProvider,
        errorReporterProvider);
  }

  @Override public final GameRepository get() {
    return new GameRepository(gameApiProvider.get(),
        sharedPrefsProvider.get(), errorReporterProvider.get());
  }
}
