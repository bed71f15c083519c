/*
 * Supplies the SharedPreferences backed by the module's third, separately named preference file,
 * opened in private mode from the context the provider yields on each get call.
 */
package app.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  private CryptoPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static CryptoPreferencesFactory create(AppModule module, Provider<Context> contextProvider) {  
    return new CryptoPreferencesFactory(module, contextProvider);
  }
  @Override public final SharedPreferences get() {  
    // Unlike the other two preference factories, this one opens the file whose name ends in
    // Cryptographic. A null result throws with this message.
    return Preconditions.checkNotNull(AppModule.provideCryptoPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
