/*
 * Builds PreferencesStore instances from three SharedPreferences providers for the dagger graph.
 * create is the only way in, since the constructor is private, and get builds a new store on every
 * call, pulling from each provider anew.
 */
package data.prefs;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class PreferencesStoreFactory implements Factory<PreferencesStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<SharedPreferences> persistentSharedPreferencesProvider;
  private final Provider<SharedPreferences> cryptographicSharedPreferencesProvider;

  private PreferencesStoreFactory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> persistentSharedPreferencesProvider,
      Provider<SharedPreferences> cryptographicSharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.persistentSharedPreferencesProvider = persistentSharedPreferencesProvider;
    this.cryptographicSharedPreferencesProvider = cryptographicSharedPreferencesProvider;
  }

  @Override
  public PreferencesStore get() {
    return new PreferencesStore(
        sharedPreferencesProvider.get(),
        persistentSharedPreferencesProvider.get(),
        cryptographicSharedPreferencesProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is fetched until get.
   */
  public static PreferencesStoreFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> persistentSharedPreferencesProvider,
      Provider<SharedPreferences> cryptographicSharedPreferencesProvider) {
    return new PreferencesStoreFactory(
        sharedPreferencesProvider,
        persistentSharedPreferencesProvider,
        cryptographicSharedPreferencesProvider);
  }
}
