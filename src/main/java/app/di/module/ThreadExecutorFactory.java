/*
 * Supplies the ThreadExecutor by taking a BackgroundExecutor from its provider and passing it
 * through AppModule.provideThreadExecutor, which returns the same object typed as the interface.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import data.executor.BackgroundExecutor;
import domain.scheduling.ThreadExecutor;

import javax.inject.Provider;

public final class ThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final AppModule module;
  private final Provider<BackgroundExecutor> jobExecutorProvider;

  private ThreadExecutorFactory(AppModule module, Provider<BackgroundExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  public static ThreadExecutorFactory create(AppModule module, Provider<BackgroundExecutor> jobExecutorProvider) {  
    return new ThreadExecutorFactory(module, jobExecutorProvider);
  }
  @Override public final ThreadExecutor get() {  
    // No wrapper is added, so the executor's lifetime and sharing follow the BackgroundExecutor
    // provider. A null from that provider makes checkNotNull throw.
    return Preconditions.checkNotNull(AppModule.provideThreadExecutor(jobExecutorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
