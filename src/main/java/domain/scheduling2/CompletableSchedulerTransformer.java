/*
 * Moves a Completable's subscription onto the composer's subscribe scheduler and its completion
 * signals onto the observe scheduler.
 */
package domain.scheduling2;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;

final class CompletableSchedulerTransformer implements CompletableTransformer {
   /**
    * Schedulers are read from the composer each time apply runs.
    */
   private final SchedulerComposer composer;

   @Override
   public final CompletableSource apply(Completable completable) {
      // subscribeOn puts the upstream work on the executor-backed scheduler; observeOn then
      // delivers completion or error on the post-execution scheduler.
      return completable.subscribeOn(composer.subscribeScheduler).observeOn(composer.observeScheduler);
   }

   CompletableSchedulerTransformer(SchedulerComposer composer) {
      this.composer = composer;
   }
}
