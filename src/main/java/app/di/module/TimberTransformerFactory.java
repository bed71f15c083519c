/*
 * Supplies an Optional scheduler composer chosen by the debug flag its provider yields on each get
 * call: it holds a LoggingSchedulers in a debug build and is absent otherwise.
 */
package app.di.module;

import com.google.common.base.Optional;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import domain.scheduling2.TaggedSchedulerComposer;

import javax.inject.Provider;

public final class TimberTransformerFactory implements Factory<Optional<TaggedSchedulerComposer>> {
  private final AppModule module;
  private final Provider<Boolean> debugFlagProvider;

  private TimberTransformerFactory(AppModule module, Provider<Boolean> debugFlagProvider) {
    this.module = module;
    this.debugFlagProvider = debugFlagProvider;
  }

  public static TimberTransformerFactory create(AppModule module, Provider<Boolean> debugFlagProvider) {  
    return new TimberTransformerFactory(module, debugFlagProvider);
  }
  @Override public final Optional<TaggedSchedulerComposer> get() {  
    // checkNotNull guards the Optional itself, which is never null. The absent case passes through
    // unchanged, so consumers must test isPresent. A null Boolean fails on unboxing.
    return Preconditions.checkNotNull(AppModule.provideTimberTransformer(debugFlagProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
