package domain.usecase;

import io.reactivex.Single;

/**
 * A use case with no parameter and one result.
 */
public abstract class NoParamSingleUseCase<T> extends UseCase {
  protected abstract Single<T> buildUseCaseSingle();

  public Single<T> get() {
    return compose(buildUseCaseSingle());
  }
}
