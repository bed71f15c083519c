/*
 * Maps an integer request hash to a token and back.
 */
package data.net.cache;

public interface TokenStorage<TOKEN_TYPE> {

    void put(int identifier, TOKEN_TYPE token);

    TOKEN_TYPE get(int identifier);
}
