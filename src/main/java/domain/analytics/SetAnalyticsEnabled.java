package domain.analytics;

import b.b.b_2;
import b.b.d.a_2;

import c.c.b.f;

import domain.repository.AuthRepository;
import domain.usecase.CompletableUseCase;

import javax.inject.Inject;

/**
 * Use case that stores the analytics-enabled flag.
 */
public final class SetAnalyticsEnabled extends CompletableUseCase {
  final AuthRepository authRepository;

  @Override
  public final b_2 buildCompletable(Object parameter) {
    // The parameter must be a non-null Boolean. Null or another type fails here on unboxing or the
    // cast.
    boolean enabled = ((Boolean)parameter).booleanValue();

    b_2 completable = b_2.a((a_2)(new SetAnalyticsEnabledAction(this, enabled)));
    f.a(completable, "Completable.fromAction {\u2026alyticsEnabled(enabled) }");
    return completable;
  }

  @Inject
  public SetAnalyticsEnabled(AuthRepository authRepository) {
    f.b(authRepository, "authRepository");
    this.authRepository = authRepository;
  }
}
