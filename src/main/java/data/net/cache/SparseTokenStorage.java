/*
 * Keeps tokens in an Android SparseArray keyed by request hash; get returns null for a hash that
 * was never stored.
 */
package data.net.cache;

import android.util.SparseArray;

public final class SparseTokenStorage implements TokenStorage<Token> {

    private final SparseArray<Token> tokens = new SparseArray<>();

    @Override
    public final void put(int requestHash, final Token token) {
        tokens.append(requestHash, token);
    }

    @Override
    public final Token get(int requestHash) {
        return tokens.get(requestHash);
    }
}
