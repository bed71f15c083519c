package domain.usecase;

import io.reactivex.Completable;

/**
 * A use case that takes one parameter and only completes.
 */
public abstract class CompletableUseCase extends UseCase {
  public abstract Completable buildCompletable(Object parameter);

  public Completable get(Object parameter) {
    return compose(buildCompletable(parameter));
  }
}
