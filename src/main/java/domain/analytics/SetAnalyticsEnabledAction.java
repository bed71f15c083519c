/*
 * Runs the deferred write for SetAnalyticsEnabled, passing the captured flag to the owner's
 * repository on subscription.
 */
package domain.analytics;

import io.reactivex.functions.Action;

final class SetAnalyticsEnabledAction implements Action {
  final SetAnalyticsEnabled owner;
  final boolean enabled;

  @Override
  public final void run() {
    owner.authRepository.setAnalyticsEnabled(this.enabled);
  }

  SetAnalyticsEnabledAction(SetAnalyticsEnabled owner, boolean enabled) {
    this.owner = owner;
    this.enabled = enabled;
  }
}
