/*
 * Builds the strict Retrofit instance. It gathers the OkHttp client, base URL, Moshi, HTTP code
 * mapper and analytics tracker from providers and writes the client into a CachedRetrofit builder.
 * It then adds a default Moshi converter and the error-mapping call adapter and calls build(). It
 * differs from LenientRetrofitFactory in converter mode and argument order.
 */
package data.di;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import data.tracking.AnalyticsTracker;
import data.net.ErrorMappingCallAdapterFactory;
import data.net.HttpCodeMapper;
import data.net.cache.CachedRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<String> baseUrl;

  private final Provider<Moshi> moshi;

  private final Provider<HttpCodeMapper> httpCodeMapper;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<CachedRetrofit.Builder> retrofitBuilder;

  private RetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClient,
      Provider<String> baseUrl,
      Provider<Moshi> moshi,
      Provider<HttpCodeMapper> httpCodeMapper,
      Provider<AnalyticsTracker> analyticsTracker,
      Provider<CachedRetrofit.Builder> retrofitBuilder) {
    this.module = module;
    this.okHttpClient = okHttpClient;
    this.baseUrl = baseUrl;
    this.moshi = moshi;
    this.httpCodeMapper = httpCodeMapper;
    this.analyticsTracker = analyticsTracker;
    this.retrofitBuilder = retrofitBuilder;
  }

  @Override
  public final Retrofit get() {
    // Every provider is read before the builder is changed, so all dependencies exist before any
    // builder state is written.
    OkHttpClient client = okHttpClient.get();
    String url = baseUrl.get();
    Moshi moshiInstance = moshi.get();
    HttpCodeMapper mapper = httpCodeMapper.get();
    AnalyticsTracker analytics = analyticsTracker.get();
    CachedRetrofit.Builder builder = retrofitBuilder.get();
    // The client goes straight into the builder's field, and baseUrl(), the factories and build()
    // are then chained on that same builder.
    builder.client = client;
    // The call adapter gets both the HTTP code mapper and the analytics tracker.
    return Preconditions.checkNotNull(
        builder.baseUrl(url)
            .addConverterFactory(MoshiConverterFactory.create(moshiInstance))
            .addCallAdapterFactory(ErrorMappingCallAdapterFactory.create(mapper, analytics))
            .build(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments come in the order module, client, URL, Moshi, mapper, tracker, builder, so the
   * mapper precedes the tracker here, unlike in LenientRetrofitFactory.create().
   */
  public static RetrofitFactory create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClient,
      Provider<String> baseUrl,
      Provider<Moshi> moshi,
      Provider<HttpCodeMapper> httpCodeMapper,
      Provider<AnalyticsTracker> analyticsTracker,
      Provider<CachedRetrofit.Builder> retrofitBuilder) {
    return new RetrofitFactory(module, okHttpClient, baseUrl, moshi, httpCodeMapper, analyticsTracker, retrofitBuilder);
  }
}
