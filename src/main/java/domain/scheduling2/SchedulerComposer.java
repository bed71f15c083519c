package domain.scheduling2;

import b.b.e_2;
import b.b.u;
import b.b.y;

import domain.scheduling.SchedulerProvider;
import domain.scheduling.ThreadExecutor;

import javax.inject.Inject;

/**
 * Both schedulers are fixed at construction, so every transformer handed out shares the same pair.
 */
public final class SchedulerComposer implements SchedulerTransformers {
  final u subscribeScheduler;
  final u observeScheduler;

  @Override
  public final e_2 completableTransformer() {
    return (e_2)(new CompletableSchedulerTransformer(this));
  }

  @Override
  public final <T> y<T, T> singleTransformer() {
    return (y)(new SingleSchedulerTransformer(this));
  }

  @Inject
  public SchedulerComposer(final ThreadExecutor subscribeScheduler, final SchedulerProvider observeScheduler) {
    // The executor is converted once here. The transformers read these fields, not the injected
    // objects.
    this.subscribeScheduler = b.b.j.a_2.a(subscribeScheduler);
    this.observeScheduler = observeScheduler.getScheduler();
  }
}
