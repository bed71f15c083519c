/*
 * Dagger factory that builds a new AnalyticsPreferences on each get, pulling a PreferencesStore
 * and an AnalyticsTracker from the two providers at that moment. The providers are only stored at
 * creation, so whether get hands over shared or fresh dependencies depends on how those providers
 * are scoped.
 */
package data.repository;

import dagger.internal.Factory;

import data.tracking.AnalyticsTracker;
import data.prefs.PreferencesStore;

import javax.inject.Provider;

public final class AnalyticsPreferencesFactory
    implements Factory<AnalyticsPreferences> {

  private final Provider<PreferencesStore> analyticsPrefsProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;

  private AnalyticsPreferencesFactory(
      Provider<PreferencesStore> analyticsPrefsProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsPrefsProvider = analyticsPrefsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static AnalyticsPreferencesFactory create(
      Provider<PreferencesStore> analyticsPrefsProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new AnalyticsPreferencesFactory(analyticsPrefsProvider,
        analyticsProvider);
  }

  @Override public final AnalyticsPreferences get() {
    return new AnalyticsPreferences(analyticsPrefsProvider.get(),
        analyticsProvider.get());
  }
}
