/*
 * Supplies a new HttpErrorMessageMapper, typed as ErrorCodeMapper, from
 * AppModule.provideErrorMapper on each get call. It has no dependencies, and checkNotNull rejects
 * a null result.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import data.net.ErrorCodeMapper;

public final class ErrorMapperFactory implements Factory<ErrorCodeMapper> {
  private final AppModule module;

  private ErrorMapperFactory(AppModule module) {
    this.module = module;
  }

  public static ErrorMapperFactory create(AppModule module) {  
    return new ErrorMapperFactory(module);
  }
  @Override public final ErrorCodeMapper get() {  
    return Preconditions.checkNotNull(AppModule.provideErrorMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
