/*
 * Supplies the SharedPreferences for the module's file whose name ends in Persistent, opened in
 * private mode from the context its provider yields on each get call.
 */
package app.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistentPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  private PersistentPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PersistentPreferencesFactory create(AppModule module, Provider<Context> contextProvider) {  
    return new PersistentPreferencesFactory(module, contextProvider);
  }
  @Override public final SharedPreferences get() {  
    // This file is separate from those of the other two preference factories, so keys stored here
    // do not collide with theirs. A null result throws with this message.
    return Preconditions.checkNotNull(AppModule.providePersistentPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
