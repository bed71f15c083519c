package domain.usecase;

import com.google.common.base.Optional;

import domain.scheduling2.SchedulerTransformers;
import domain.scheduling2.TaggedSchedulerComposer;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Holds the transformers that UseCaseTransformers sets after construction: every result runs on
 * the scheduler transformer, then through the debug composer when one is present, tagged with the
 * use case's class name.
 */
public abstract class UseCase {
  SchedulerTransformers schedulerTransformer;
  Optional<TaggedSchedulerComposer> debugTransformer = Optional.absent();

  protected final <T> Single<T> compose(Single<T> single) {
    Single<T> scheduled = single.compose(schedulerTransformer.<T>singleTransformer());
    if (debugTransformer.isPresent()) {
      return scheduled.compose(debugTransformer.get().<T>singleFor(getClass().getSimpleName()));
    }
    return scheduled;
  }

  protected final Completable compose(Completable completable) {
    Completable scheduled = completable.compose(schedulerTransformer.completableTransformer());
    if (debugTransformer.isPresent()) {
      return scheduled.compose(debugTransformer.get().completableFor(getClass().getSimpleName()));
    }
    return scheduled;
  }
}
