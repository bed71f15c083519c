/*
 * Builds a Retrofit whose call adapters and HTTP client are wired for token-based caching. Call
 * adapter factories added here are kept locally instead of going straight to Retrofit. At build
 * time they are handed, together with the platform default factory, to a single
 * CacheCallAdapterFactory. The OkHttp client, either the supplied one or a new one, gets a
 * CacheInterceptor. Both parts share one TokenManager, which links tokens stored at adapt time to
 * headers rewritten at response time.
 */
package data.net.cache;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.Retrofit2Platform;

public final class CachedRetrofit {

    public static final class Builder<TOKEN_TYPE> {
        private final Retrofit.Builder retrofitBuilder;
        private final List<CallAdapter.Factory> callAdapterFactories;
        private final TokenManager<TOKEN_TYPE> tokenManager;
        private Executor callbackExecutor;
        public OkHttpClient client;

        public Builder(final TokenManager<TOKEN_TYPE> tokenManager) {
            this.retrofitBuilder = new Retrofit.Builder();
            this.tokenManager = tokenManager;
            this.callAdapterFactories = new LinkedList<>();
        }

        public final Builder<TOKEN_TYPE> baseUrl(String baseUrl) {
            retrofitBuilder.baseUrl(baseUrl);
            return this;
        }

        public final Builder<TOKEN_TYPE> addConverterFactory(Converter.Factory factory) {
            retrofitBuilder.addConverterFactory(factory);
            return this;
        }

        public final Builder<TOKEN_TYPE> addCallAdapterFactory(CallAdapter.Factory factory) {
            callAdapterFactories.add(factory);
            return this;
        }


        public final Retrofit build() {
            //add default adapter
            callAdapterFactories.add(Retrofit2Platform.defaultCallAdapterFactory(callbackExecutor));
            final CacheCallAdapterFactory callAdapterFactory = new CacheCallAdapterFactory<>(
                    callAdapterFactories,
                    tokenManager
            );

            retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
            OkHttpClient.Builder okBuilder;
            if (client != null) {
                // newBuilder copies the supplied client's settings, so the interceptor is added to
                // the copy rather than to the original client.
                okBuilder = client.newBuilder();
            } else {
                okBuilder = new OkHttpClient.Builder();
            }

            CacheInterceptor interceptor = new CacheInterceptor<>(tokenManager);
            // As a network interceptor it sees the actual network response, and can rewrite its
            // headers before OkHttp's cache handles it.
            okBuilder.networkInterceptors().add(interceptor);
            retrofitBuilder.callFactory(okBuilder.build());

            return retrofitBuilder.build();
        }
    }
}
