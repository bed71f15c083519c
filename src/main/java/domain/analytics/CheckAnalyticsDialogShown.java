package domain.analytics;

import b.b.v;

import c.c.b.f;

import domain.repository.AuthRepository;
import domain.usecase.NoParamSingleUseCase;

import javax.inject.Inject;

/**
 * Use case reporting whether the analytics dialog has already been shown.
 */
public final class CheckAnalyticsDialogShown extends NoParamSingleUseCase<Boolean> {
  private final AuthRepository authRepository;

  @Inject
  public CheckAnalyticsDialogShown(AuthRepository authRepository) {
    f.b(authRepository, "authRepository");
    this.authRepository = authRepository;
  }

  @Override
  protected final v<Boolean> buildUseCaseSingle() {
    // The repository is read when this method runs, so each build captures the flag as it is at
    // that moment.
    v single = v.a(this.authRepository.getAnalyticsDialogShown());
    f.a(single, "Single.just(authReposito\u2026etAnalyticsDialogShown())");
    return single;
  }
}
