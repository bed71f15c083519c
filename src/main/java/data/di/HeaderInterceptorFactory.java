/*
 * Builds an OkHttp interceptor that sets the Host and User-Agent headers, using strings read from
 * its two providers.
 */
package data.di;

import javax.inject.Provider;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeaderInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<String> host;

  private final Provider<String> userAgent;

  private HeaderInterceptorFactory(NetworkModule module, Provider<String> host, Provider<String> userAgent) {
    this.module = module;
    this.host = host;
    this.userAgent = userAgent;
  }

  @Override
  public final Interceptor get() {
    // Both strings are read once per get() and stored in the new HeaderInterceptor. A later change
    // in what the providers return does not reach an interceptor that was already built.
    String hostValue = host.get();
    String userAgentValue = userAgent.get();
    return Preconditions.checkNotNull(new HeaderInterceptor(hostValue, userAgentValue), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HeaderInterceptorFactory create(NetworkModule module, Provider<String> host, Provider<String> userAgent) {
    return new HeaderInterceptorFactory(module, host, userAgent);
  }
}
