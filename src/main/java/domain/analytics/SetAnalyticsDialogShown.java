/*
 * Writes the analytics-dialog-shown flag to AuthRepository as a Completable. The parameter is
 * turned into a deferred action that SetAnalyticsDialogShownAction runs, which reaches back
 * through the package-visible repository field.
 */
package domain.analytics;

import domain.repository.AuthRepository;
import domain.usecase.CompletableUseCase;

import io.reactivex.Completable;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class SetAnalyticsDialogShown extends CompletableUseCase {
  /**
   * Package-visible so SetAnalyticsDialogShownAction can call the repository through its owner.
   */
  final AuthRepository authRepository;

  @Override
  public final Completable buildCompletable(Object parameter) {
    // The untyped parameter must be a Boolean: another type throws ClassCastException and null
    // throws NullPointerException on unboxing, both before any Completable exists.
    boolean shown = ((Boolean)parameter).booleanValue();

    // fromAction defers the write until subscription, and each subscription runs it again.
    Completable completable = Completable.fromAction(new SetAnalyticsDialogShownAction(this, shown));
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026yticsDialogShown(shown) }");
    return completable;
  }

  @Inject
  public SetAnalyticsDialogShown(AuthRepository authRepository) {
    Intrinsics.checkParameterIsNotNull(authRepository, "authRepository");
    this.authRepository = authRepository;
  }
}
