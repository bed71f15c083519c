/*
 * Reads whether the analytics dialog was shown from AuthRepository and wraps the answer in a
 * Single for the no-parameter use case base.
 */
package domain.analytics;

import domain.repository.AuthRepository;
import domain.usecase.NoParamSingleUseCase;

import io.reactivex.Single;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class CheckAnalyticsDialogShown extends NoParamSingleUseCase<Boolean> {
  private final AuthRepository authRepository;

  @Inject
  public CheckAnalyticsDialogShown(AuthRepository authRepository) {
    Intrinsics.checkParameterIsNotNull(authRepository, "authRepository");
    this.authRepository = authRepository;
  }

  @Override
  protected final Single<Boolean> buildUseCaseSingle() {
    // Single.just takes a value already computed, so the repository is read when this method runs,
    // not when a subscriber subscribes; later subscribers get that same value.
    Single single = Single.just(this.authRepository.getAnalyticsDialogShown());
    Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(authReposito\u2026etAnalyticsDialogShown())");
    return single;
  }
}
