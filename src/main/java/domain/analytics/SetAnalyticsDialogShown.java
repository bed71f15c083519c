package domain.analytics;

import b.b.b_2;
import b.b.d.a_2;

import c.c.b.f;

import domain.repository.AuthRepository;
import domain.usecase.CompletableUseCase;

import javax.inject.Inject;

/**
 * Use case that stores whether the analytics dialog has been shown.
 */
public final class SetAnalyticsDialogShown extends CompletableUseCase {
  final AuthRepository authRepository;

  @Override
  public final b_2 buildCompletable(Object parameter) {
    // The parameter must be a non-null Boolean. Null or another type fails here on unboxing or the
    // cast.
    boolean shown = ((Boolean)parameter).booleanValue();

    b_2 completable = b_2.a((a_2)(new SetAnalyticsDialogShownAction(this, shown)));
    f.a(completable, "Completable.fromAction {\u2026yticsDialogShown(shown) }");
    return completable;
  }

  @Inject
  public SetAnalyticsDialogShown(AuthRepository authRepository) {
    f.b(authRepository, "authRepository");
    this.authRepository = authRepository;
  }
}
