/*
 * Runs the deferred write for SetAnalyticsDialogShown, passing its captured flag to the owner's
 * repository when the Completable is subscribed.
 */
package domain.analytics;

import io.reactivex.functions.Action;

final class SetAnalyticsDialogShownAction implements Action {
  final SetAnalyticsDialogShown owner;
  final boolean shown;

  @Override
  public final void run() {
    owner.authRepository.setAnalyticsDialogShown(this.shown);
  }

  SetAnalyticsDialogShownAction(SetAnalyticsDialogShown owner, boolean shown) {
    this.owner = owner;
    this.shown = shown;
  }
}
