/*
 * Supplies the API host string. Each get call pulls the preferences store and the debug flag from
 * their providers and hands both to AppModule.provideApiHost, which returns either a stored
 * override's host or the default host.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import data.prefs.PreferencesStore;

import javax.inject.Provider;

public final class ApiHostFactory implements Factory<String> {
  private final AppModule module;
  private final Provider<PreferencesStore> sharedPrefsWrapperProvider;
  private final Provider<Boolean> debugFlagProvider;

  private ApiHostFactory(AppModule module, Provider<PreferencesStore> sharedPrefsWrapperProvider, Provider<Boolean> debugFlagProvider) {
    this.module = module;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.debugFlagProvider = debugFlagProvider;
  }

  public static ApiHostFactory create(AppModule module, Provider<PreferencesStore> sharedPrefsWrapperProvider, Provider<Boolean> debugFlagProvider) {  
    return new ApiHostFactory(module, sharedPrefsWrapperProvider, debugFlagProvider);
  }
  @Override public final String get() {  
    // If a debug override parses without a host, provideApiHost returns null, and checkNotNull
    // then throws a NullPointerException with this message instead of returning it.
    return Preconditions.checkNotNull(AppModule.provideApiHost(sharedPrefsWrapperProvider.get(), debugFlagProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
