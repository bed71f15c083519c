/*
 * Keys a request by the hash of its URL followed by its method.
 */
package data.net.cache;

import okhttp3.Request;

final class RequestHasher {

    static int hash(Request request) {
        return (request.url() + request.method()).hashCode();
    }
}
