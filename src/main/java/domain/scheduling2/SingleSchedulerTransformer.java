package domain.scheduling2;

import b.b.e.e.f.i;
import b.b.e.e.f.k;
import b.b.u;
import b.b.v;
import b.b.x;
import b.b.y;

/**
 * Wraps the single with subscribeScheduler first and then wraps that result with observeScheduler.
 * Swapping the steps changes which wrapper is outermost.
 */
final class SingleSchedulerTransformer implements y {
   private final SchedulerComposer composer;

   @Override
   public final x a(v single) {
      SchedulerComposer composer = this.composer;
      // The scheduler is read from the composer on every call and is not cached here.
      u subscribeScheduler = composer.subscribeScheduler;
      b.b.e.b.b_2.a(subscribeScheduler, "scheduler is null");
      v subscribed = b.b.h.a_2.a(new k(single, subscribeScheduler));
      u observeScheduler = composer.observeScheduler;
      b.b.e.b.b_2.a(observeScheduler, "scheduler is null");
      return b.b.h.a_2.a(new i(subscribed, observeScheduler));
   }

   SingleSchedulerTransformer(SchedulerComposer composer) {
      this.composer = composer;
   }
}
