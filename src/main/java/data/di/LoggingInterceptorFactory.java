/*
 * Builds an HTTP logging interceptor that writes through TimberLogger, which passes each line to
 * Timber.d.
 */
package data.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  private LoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public final HttpLoggingInterceptor get() {
    // Level.BODY logs request and response lines, headers and bodies, so the full payload of each
    // call reaches the debug log.
    return Preconditions.checkNotNull(
        new HttpLoggingInterceptor(TimberLogger.INSTANCE).setLevel(HttpLoggingInterceptor.Level.BODY),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoggingInterceptorFactory create(NetworkModule module) {
    return new LoggingInterceptorFactory(module);
  }
}
