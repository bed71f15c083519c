/*
 * Bundles the storage and generator shared by CacheCallAdapterFactory and CacheInterceptor, which
 * read the package-private fields directly.
 */
package data.net.cache;

public final class TokenManager<TOKEN_TYPE> {

    final TokenStorage<TOKEN_TYPE> store;
    final TokenGenerator<TOKEN_TYPE> generator;

    public TokenManager(
            final TokenStorage<TOKEN_TYPE> tokenStorage,
            final TokenGenerator<TOKEN_TYPE> tokenGenerator
    ) {
        store = tokenStorage;
        generator = tokenGenerator;
    }
}
