/*
 * Supplies the SchedulerProvider by taking a MainScheduler from its provider and passing it
 * through AppModule.providePostExecutionThread, which returns the same object typed as the
 * interface.
 */
package app.di.module;

import app.MainScheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import domain.scheduling.SchedulerProvider;

import javax.inject.Provider;

public final class PostExecutionThreadFactory implements Factory<SchedulerProvider> {
  private final AppModule module;
  private final Provider<MainScheduler> uiThreadProvider;

  private PostExecutionThreadFactory(AppModule module, Provider<MainScheduler> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  public static PostExecutionThreadFactory create(AppModule module, Provider<MainScheduler> uiThreadProvider) {  
    return new PostExecutionThreadFactory(module, uiThreadProvider);
  }
  @Override public final SchedulerProvider get() {  
    // The object handed out is exactly what the MainScheduler provider returned, so its lifetime
    // and sharing follow that provider. A null result throws here.
    return Preconditions.checkNotNull(AppModule.providePostExecutionThread(uiThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
