/*
 * Persists the user's analytics choices in the PreferencesStore's sharedPreferences: whether the
 * analytics dialog was shown and whether analytics is enabled. Enabling or disabling first
 * forwards the flag to AnalyticsTracker, so collection changes at once, and then stores it. Writes
 * use apply, so they are queued asynchronously instead of being committed before the method
 * returns.
 */
package data.repository;

import android.content.SharedPreferences;

import data.tracking.AnalyticsTracker;
import data.prefs.PreferencesStore;

import domain.repository.AuthRepository;

import javax.inject.Inject;

public final class AnalyticsPreferences implements AuthRepository {

  private final PreferencesStore sharedPrefs;
  private final AnalyticsTracker analytics;
  //region Constructors

  //region Dependency management

  @Inject public AnalyticsPreferences(PreferencesStore sharedPrefsWrapper,
      AnalyticsTracker analytics) {
    this.sharedPrefs = sharedPrefsWrapper;
    this.analytics = analytics;
  }
  //endregion

  //endregion

  @Override public final boolean getAnalyticsDialogShown() {
    // Returns false until setAnalyticsDialogShown has stored a value.
    return sharedPrefs.sharedPreferences.getBoolean("data.i.aANALYTICS_DIALOG_SHOWN", false);
  }

  @Override public final void setAnalyticsDialogShown(boolean isDialogShown) {
    SharedPreferences analyticsPreferences = sharedPrefs.sharedPreferences;
    Boolean value = isDialogShown;
    // Stores the value with the editor method matching its type.
    if ((Object) value instanceof String) {
      analyticsPreferences.edit().putString("data.i.aANALYTICS_DIALOG_SHOWN", (String) (Object) value).apply();
      return;
    }
    analyticsPreferences.edit().putBoolean("data.i.aANALYTICS_DIALOG_SHOWN", value).apply();
  }

  @Override public final void setAnalyticsEnabled(boolean enabled) {
    // The tracker is updated before the preference write, and nothing in this class reads the
    // enabled key back.
    analytics.setAnalyticsEnabled(enabled);
    SharedPreferences analyticsPreferences = sharedPrefs.sharedPreferences;
    Boolean value = enabled;
    // Stores the value with the editor method matching its type.
    if ((Object) value instanceof String) {
      analyticsPreferences.edit().putString("data.i.aANALYTICS_ENABLED", (String) (Object) value).apply();
      return;
    }
    analyticsPreferences.edit().putBoolean("data.i.aANALYTICS_ENABLED", value).apply();
  }
}
