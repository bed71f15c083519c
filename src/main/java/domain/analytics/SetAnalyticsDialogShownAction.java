package domain.analytics;

import b.b.d.a_2;

/**
 * Holds the flag captured at build time and writes it to the owner's repository.
 */
final class SetAnalyticsDialogShownAction implements a_2 {
  final SetAnalyticsDialogShown owner;
  final boolean shown;

  @Override
  public final void a() {
    owner.authRepository.setAnalyticsDialogShown(this.shown);
  }

  SetAnalyticsDialogShownAction(SetAnalyticsDialogShown owner, boolean shown) {
    this.owner = owner;
    this.shown = shown;
  }
}
