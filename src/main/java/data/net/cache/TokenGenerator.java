/*
 * Supplies a token of the chosen type whenever generate is called.
 */
package data.net.cache;

public interface TokenGenerator<TOKEN_TYPE> {

    TOKEN_TYPE generate();
}
