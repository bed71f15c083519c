/*
 * Builds a Retrofit instance whose Moshi converter parses leniently. It collects the OkHttp
 * client, base URL, Moshi, analytics tracker, HTTP code mapper and a CachedRetrofit builder from
 * providers. It then sets the client on the builder, adds the converter and the error-mapping call
 * adapter, and calls build().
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

public final class LenientRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<String> baseUrl;

  private final Provider<Moshi> moshi;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<HttpCodeMapper> httpCodeMapper;

  private final Provider<CachedRetrofit.Builder> retrofitBuilder;

  /**
   * The argument order differs from RetrofitFactory: analyticsTracker comes before httpCodeMapper.
   */
  private LenientRetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClient,
      Provider<String> baseUrl,
      Provider<Moshi> moshi,
      Provider<AnalyticsTracker> analyticsTracker,
      Provider<HttpCodeMapper> httpCodeMapper,
      Provider<CachedRetrofit.Builder> retrofitBuilder) {
    this.module = module;
    this.okHttpClient = okHttpClient;
    this.baseUrl = baseUrl;
    this.moshi = moshi;
    this.analyticsTracker = analyticsTracker;
    this.httpCodeMapper = httpCodeMapper;
    this.retrofitBuilder = retrofitBuilder;
  }

  @Override
  public final Retrofit get() {
    // All six providers are read before the builder is changed, so every dependency exists before
    // any builder state is written.
    OkHttpClient client = okHttpClient.get();
    String url = baseUrl.get();
    Moshi moshiInstance = moshi.get();
    AnalyticsTracker analytics = analyticsTracker.get();
    HttpCodeMapper mapper = httpCodeMapper.get();
    CachedRetrofit.Builder builder = retrofitBuilder.get();
    // The client is assigned straight to the builder's field rather than through a builder method,
    // and this happens before baseUrl() and build() run on the same builder.
    builder.client = client;
    // asLenient() lets the converter accept malformed JSON that the strict converter in
    // RetrofitFactory rejects. The call adapter receives the mapper first and the tracker second.
    return Preconditions.checkNotNull(
        builder.baseUrl(url)
            .addConverterFactory(MoshiConverterFactory.create(moshiInstance).asLenient())
            .addCallAdapterFactory(ErrorMappingCallAdapterFactory.create(mapper, analytics))
            .build(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LenientRetrofitFactory create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClient,
      Provider<String> baseUrl,
      Provider<Moshi> moshi,
      Provider<AnalyticsTracker> analyticsTracker,
      Provider<HttpCodeMapper> httpCodeMapper,
      Provider<CachedRetrofit.Builder> retrofitBuilder) {
    return new LenientRetrofitFactory(module, okHttpClient, baseUrl, moshi, analyticsTracker, httpCodeMapper, retrofitBuilder);
  }
}
