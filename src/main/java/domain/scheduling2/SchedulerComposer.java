/*
 * Builds the two schedulers every use case runs on and hands out transformers that apply them.
 * Work is subscribed on a scheduler wrapping the injected ThreadExecutor, and results are observed
 * on the SchedulerProvider's scheduler; the Completable and Single transformers read these fields
 * from this instance.
 */
package domain.scheduling2;

import domain.scheduling.SchedulerProvider;
import domain.scheduling.ThreadExecutor;

import io.reactivex.CompletableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public final class SchedulerComposer implements SchedulerTransformers {
  final Scheduler subscribeScheduler;
  final Scheduler observeScheduler;

  @Override
  public final CompletableTransformer completableTransformer() {
    // Each call returns a new transformer, but every one points back at this composer and its
    // schedulers.
    return new CompletableSchedulerTransformer(this);
  }

  @Override
  public final <T> SingleTransformer<T, T> singleTransformer() {
    return new SingleSchedulerTransformer(this);
  }

  @Inject
  public SchedulerComposer(final ThreadExecutor threadExecutor, final SchedulerProvider postExecutionThread) {
    // Schedulers.from wraps the executor, so subscribed work runs on its threads.
    this.subscribeScheduler = Schedulers.from(threadExecutor);
    this.observeScheduler = postExecutionThread.getScheduler();
  }
}
