/*
 * Supplies the SchedulerTransformers by taking a ThreadExecutor and a SchedulerProvider from its
 * two providers and passing them to AppModule.provideUseCaseExecutor, which combines them into a
 * new SchedulerComposer.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import domain.scheduling.SchedulerProvider;
import domain.scheduling.ThreadExecutor;
import domain.scheduling2.SchedulerTransformers;

import javax.inject.Provider;

public final class UseCaseExecutorFactory implements Factory<SchedulerTransformers> {
  private final AppModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private UseCaseExecutorFactory(AppModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static UseCaseExecutorFactory create(AppModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {  
    return new UseCaseExecutorFactory(module, threadExecutorProvider, postExecutionThreadProvider);
  }
  @Override public final SchedulerTransformers get() {  
    // The thread executor provider is queried first, then the post-execution one. A new composer
    // is built on every get, so the result is never null and the check only enforces the non-null
    // contract.
    return Preconditions.checkNotNull(AppModule.provideUseCaseExecutor(threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
