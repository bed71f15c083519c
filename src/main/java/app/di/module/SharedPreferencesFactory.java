/*
 * Supplies the SharedPreferences for the module's base preference file, opened in private mode
 * from the context its provider yields on each get call.
 */
package app.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    private SharedPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SharedPreferencesFactory create(AppModule module, Provider<Context> contextProvider) {
        return new SharedPreferencesFactory(module, contextProvider);
    }

    @Override
    public final SharedPreferences get() {
        // This file is separate from the persistent and cryptographic files, so the three bindings
        // do not see each other's keys. A null result throws with this message.
        return Preconditions.checkNotNull(AppModule.provideSharedPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
