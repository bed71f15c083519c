package data.net.cache;

/**
 * Pairs token storage with a generator; the cache classes read both fields directly.
 */
public final class TokenManager<TOKEN_TYPE> {

    final data.net.cache.TokenStorage<TOKEN_TYPE> store;
    final data.net.cache.TokenGenerator<TOKEN_TYPE> generator;

    public TokenManager(
            final data.net.cache.TokenStorage<TOKEN_TYPE> tokenStorage,
            final data.net.cache.TokenGenerator<TOKEN_TYPE> tokenGenerator
    ) {
        store = tokenStorage;
        generator = tokenGenerator;
    }
}
