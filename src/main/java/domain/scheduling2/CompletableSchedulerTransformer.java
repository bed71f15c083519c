package domain.scheduling2;

import b.b.e.e.a.h;
import b.b.e_2;
import b.b.u;

/**
 * Wraps the completable with subscribeScheduler first and then wraps that result with
 * observeScheduler. Swapping the steps changes which wrapper is outermost.
 */
final class CompletableSchedulerTransformer implements e_2 {
   private final SchedulerComposer composer;

   @Override
   public final b.b.d_2 a(b.b.b_2 completable) {
      SchedulerComposer composer = this.composer;
      // The scheduler is read from the composer on every call and is not cached here.
      u subscribeScheduler = composer.subscribeScheduler;
      b.b.e.b.b_2.a(subscribeScheduler, "scheduler is null");
      b.b.b_2 subscribed = b.b.h.a_2.a(new h(completable, subscribeScheduler));
      u observeScheduler = composer.observeScheduler;
      b.b.e.b.b_2.a(observeScheduler, "scheduler is null");
      return b.b.h.a_2.a(new b.b.e.e.a.e(subscribed, observeScheduler));
   }

   CompletableSchedulerTransformer(SchedulerComposer composer) {
      this.composer = composer;
   }
}
