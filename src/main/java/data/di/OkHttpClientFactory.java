/*
 * Assembles the OkHttp client from the header interceptor, the HTTP logging interceptor and the
 * disk cache, each taken from its provider. The client gets fixed connect and read timeouts, no
 * automatic retry on connection failure, and the cache that NetworkModule empties when it creates
 * it.
 */
package data.di;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import data.common.AppConstants;
import data.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> context;

  private final Provider<Interceptor> headerInterceptor;

  private final Provider<HttpLoggingInterceptor> loggingInterceptor;

  private final Provider<Cache> cache;

  private final Provider<ApiService> apiConfig;

  private OkHttpClientFactory(
      NetworkModule module,
      Provider<Context> context,
      Provider<Interceptor> headerInterceptor,
      Provider<HttpLoggingInterceptor> loggingInterceptor,
      Provider<Cache> cache,
      Provider<ApiService> apiConfig) {
    this.module = module;
    this.context = context;
    this.headerInterceptor = headerInterceptor;
    this.loggingInterceptor = loggingInterceptor;
    this.cache = cache;
    this.apiConfig = apiConfig;
  }

  @Override
  public final OkHttpClient get() {
    // The context and the api config are requested but not used to build the client.
    context.get();
    Interceptor header = headerInterceptor.get();
    HttpLoggingInterceptor logging = loggingInterceptor.get();
    Cache httpCache = cache.get();
    apiConfig.get();
    // OkHttp runs application interceptors in the order they were added, and the header
    // interceptor comes first. As a result, the logged request already carries the Host and
    // User-Agent headers.
    return Preconditions.checkNotNull(new OkHttpClient.Builder()
        .addInterceptor(header)
        .addInterceptor(logging)
        .retryOnConnectionFailure(false)
        .connectTimeout(AppConstants.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
        .readTimeout(AppConstants.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
        .cache(httpCache)
        .build(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientFactory create(
      NetworkModule module,
      Provider<Context> context,
      Provider<Interceptor> headerInterceptor,
      Provider<HttpLoggingInterceptor> loggingInterceptor,
      Provider<Cache> cache,
      Provider<ApiService> apiConfig) {
    return new OkHttpClientFactory(module, context, headerInterceptor, loggingInterceptor, cache, apiConfig);
  }
}
