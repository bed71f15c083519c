/*
 * Produces a new CachedRetrofit builder on each get() call, backed by a TokenManager that combines
 * a SparseTokenStorage with a Token.TokenFactory. RetrofitFactory and LenientRetrofitFactory take
 * this builder and fill in the client, base URL, converter and call adapter.
 */
package data.di;

import data.net.cache.CachedRetrofit;
import data.net.cache.SparseTokenStorage;
import data.net.cache.Token;
import data.net.cache.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitBuilderFactory implements Factory<CachedRetrofit.Builder> {
  private final NetworkModule module;

  private RetrofitBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public final CachedRetrofit.Builder get() {
    // Each call builds a new storage, generator and manager, so no two returned builders share a
    // TokenManager.
    SparseTokenStorage storage = new SparseTokenStorage();
    Token.TokenFactory generator = new Token.TokenFactory((byte) 0);
    TokenManager<Token> manager = new TokenManager<>(storage, generator);
    return Preconditions.checkNotNull(new CachedRetrofit.Builder<>(manager), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitBuilderFactory create(NetworkModule module) {
    return new RetrofitBuilderFactory(module);
  }
}
