package data.di;

import data.net.cache.CachedRetrofit;
import data.net.cache.TokenGenerator;
import data.net.cache.TokenManager;
import data.net.cache.TokenStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitBuilderFactory implements Factory<CachedRetrofit.Builder> {
  private final NetworkModule module;

  private RetrofitBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public final CachedRetrofit.Builder get() {
    // Each call builds a new generator, manager and store, so no two returned builders share a
    // TokenStore.
    TokenGenerator generator = new TokenGenerator();
    // Reads the companion instance; the value itself is not used.
    TokenManager.Default.Companion companion = TokenManager.Default.Companion;
    TokenManager.Default manager = new TokenManager.Default((byte) 0);
    TokenStore store = new TokenStore<>(generator, manager);
    return Preconditions.checkNotNull(new CachedRetrofit.Builder(store), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitBuilderFactory create(NetworkModule module) {
    return new RetrofitBuilderFactory(module);
  }
}
