/*
 * Supplies the OkHttp response cache by passing the context from its provider to the static
 * NetworkModule.provideCache, so each get() call creates a new Cache.
 */
package data.di;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> context;

  private CacheFactory(NetworkModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public final Cache get() {
    // A null result would make checkNotNull throw a NullPointerException carrying the given
    // message.
    return Preconditions.checkNotNull(NetworkModule.provideCache(context.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheFactory create(NetworkModule module, Provider<Context> context) {
    return new CacheFactory(module, context);
  }
}
