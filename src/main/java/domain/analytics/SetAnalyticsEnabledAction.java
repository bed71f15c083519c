package domain.analytics;

import b.b.d.a_2;

/**
 * Holds the flag captured at build time and writes it to the owner's repository.
 */
final class SetAnalyticsEnabledAction implements a_2 {
  final SetAnalyticsEnabled owner;
  final boolean enabled;

  @Override
  public final void a() {
    owner.authRepository.setAnalyticsEnabled(this.enabled);
  }

  SetAnalyticsEnabledAction(SetAnalyticsEnabled owner, boolean enabled) {
    this.owner = owner;
    this.enabled = enabled;
  }
}
