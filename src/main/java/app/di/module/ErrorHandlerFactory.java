/*
 * Supplies the HttpCodeMapper by taking an ErrorCodeMapper from its provider and passing it to
 * AppModule.provideErrorHandler, which wraps it in a new ErrorMessageMapper.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import data.net.ErrorCodeMapper;
import data.net.HttpCodeMapper;

import javax.inject.Provider;

public final class ErrorHandlerFactory implements Factory<HttpCodeMapper> {
  private final AppModule module;
  private final Provider<ErrorCodeMapper> errorMapperProvider;

  private ErrorHandlerFactory(AppModule module, Provider<ErrorCodeMapper> errorMapperProvider) {
    this.module = module;
    this.errorMapperProvider = errorMapperProvider;
  }

  public static ErrorHandlerFactory create(AppModule module, Provider<ErrorCodeMapper> errorMapperProvider) {  
    return new ErrorHandlerFactory(module, errorMapperProvider);
  }
  @Override public final HttpCodeMapper get() {  
    // A null result from the module method makes checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(AppModule.provideErrorHandler(errorMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
