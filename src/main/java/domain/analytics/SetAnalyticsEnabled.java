/*
 * Writes the analytics-enabled flag to AuthRepository as a Completable. The Boolean parameter is
 * captured in a SetAnalyticsEnabledAction, which calls the repository through this class's
 * package-visible field when subscribed.
 */
package domain.analytics;

import domain.repository.AuthRepository;
import domain.usecase.CompletableUseCase;

import io.reactivex.Completable;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class SetAnalyticsEnabled extends CompletableUseCase {
  /**
   * Package-visible so SetAnalyticsEnabledAction can reach the repository through its owner.
   */
  final AuthRepository authRepository;

  @Override
  public final Completable buildCompletable(Object parameter) {
    // A non-Boolean parameter throws ClassCastException and null throws NullPointerException on
    // unboxing, before the Completable is built.
    boolean enabled = ((Boolean)parameter).booleanValue();

    // Nothing is written until subscription, and every subscription repeats the write.
    Completable completable = Completable.fromAction(new SetAnalyticsEnabledAction(this, enabled));
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026alyticsEnabled(enabled) }");
    return completable;
  }

  @Inject
  public SetAnalyticsEnabled(AuthRepository authRepository) {
    Intrinsics.checkParameterIsNotNull(authRepository, "authRepository");
    this.authRepository = authRepository;
  }
}
