/*
 * Network interceptor that rewrites cache headers on responses whose request was marked with a
 * token. It hashes the outgoing request the same way the call adapter did, looks up the token,
 * then proceeds with the chain. For a successful GET with a body whose headers lack or forbid
 * caching, it replaces them with a two-minute public max-age. Every other response is returned
 * unchanged.
 */
package data.net.cache;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

final class CacheInterceptor<TOKEN_TYPE> implements Interceptor {

    private final TokenManager<TOKEN_TYPE> tokenManager;

    CacheInterceptor(TokenManager<TOKEN_TYPE> tokenManager) {
        this.tokenManager = tokenManager;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request interceptedRequest = chain.request();
        int requestHash = RequestHasher.hash(interceptedRequest);
        // The lookup keys on URL plus method, so a request from a Tokenized method matches the
        // hash recorded earlier in adapt.
        TOKEN_TYPE token = tokenManager.store.get(requestHash);
        Response interceptedResponse = chain.proceed(interceptedRequest);

        if (token != null) {
            // Only successful GET responses with a body qualify; other methods, error codes, and
            // bodiless responses pass through untouched.
            if (chain.request().method().equals("GET") && interceptedResponse.isSuccessful() && interceptedResponse.body() != null) {
                String cacheControl = interceptedResponse.header("Cache-Control");
                String pragma = interceptedResponse.header("Pragma");
                String expires = interceptedResponse.header("Expires");
                // No usable cache headers set, let's set them here
                // @formatter:off
                boolean needsCache = cacheControl == null || cacheControl.contains("no-store")
                                           || cacheControl.contains("no-cache")
                                           || cacheControl.contains("must-revalidate")
                                           || cacheControl.contains("max-age=0")
                                           || !TextUtils.isEmpty(pragma)
                                           || !TextUtils.isEmpty(expires);
                // @formatter:on
                if (needsCache) {
                    Timber.d("Caching response: %s", interceptedRequest.url());
                    return interceptedResponse
                                   .newBuilder()
                                   .removeHeader("Pragma")
                                   .removeHeader("Expires")
                                   .header("Cache-Control", "public, max-age=120")
                                   .build();
                } else {
                    Timber.d("No cache headers needed: %s", interceptedRequest.url());
                }
            } else {
                Timber.d("Response didn't match caching requirements: %s", interceptedRequest.url());
            }
        } else {
            // No token stored for this request
            Timber.d("Not caching response: %s", interceptedRequest.url());
        }

        // We didn't update the cache, return original response
        return interceptedResponse;
    }
}
