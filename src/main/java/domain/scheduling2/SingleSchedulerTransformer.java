/*
 * Moves a Single's subscription onto the composer's subscribe scheduler and its result onto the
 * observe scheduler.
 */
package domain.scheduling2;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

final class SingleSchedulerTransformer implements SingleTransformer {
   private final SchedulerComposer composer;

   @Override
   public final SingleSource apply(Single single) {
      // subscribeOn runs the upstream work on the executor-backed scheduler; observeOn delivers
      // the success or error value on the post-execution scheduler.
      return single.subscribeOn(composer.subscribeScheduler).observeOn(composer.observeScheduler);
   }

   SingleSchedulerTransformer(SchedulerComposer composer) {
      this.composer = composer;
   }
}
