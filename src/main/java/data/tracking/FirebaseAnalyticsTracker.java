/*
 * Sends analytics to Firebase only while the analyticsEnabled flag is true; screen views and all
 * three error events check it. Each error event carries an error_message and the
 * analytics_identifier given at construction. That identifier is also saved in
 * persistentSharedPreferences when it is not null. setAnalyticsEnabled changes both Firebase
 * collection and the local flag, so later track calls stop or resume at once.
 */
package data.tracking;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import data.prefs.PreferencesStore;

public final class FirebaseAnalyticsTracker implements AnalyticsTracker {

  private final FirebaseAnalytics firebaseAnalytics;
  /**
   * Must not be null: each track method unboxes it in its if test.
   */
  private Boolean analyticsEnabled;
  private final PreferencesStore sharedPrefs;
  //region Constructors

  public FirebaseAnalyticsTracker(FirebaseAnalytics firebaseAnalytics,
      Boolean analyticsEnabled, String analyticsUniqueId, PreferencesStore sharedPrefs) {
    this.firebaseAnalytics = firebaseAnalytics;
    this.analyticsEnabled = analyticsEnabled;
    this.sharedPrefs = sharedPrefs;
    this.analyticsId = analyticsUniqueId;
    SharedPreferences identityPreferences = this.sharedPrefs.persistentSharedPreferences;
    // A null id is not written, so any id saved earlier stays in place, while the field still
    // holds null and events then carry a null identifier.
    if (analyticsUniqueId != null) {
      identityPreferences.edit().putString("data.i.aANALYTICS_UNIQUE_ID", analyticsUniqueId).apply();
    }
  }
  //endregion

  //region AnalyticsTracker implementation

  private String analyticsId;

  @Override
  public final void setAnalyticsEnabled(Boolean enabled) {
    firebaseAnalytics.setAnalyticsCollectionEnabled(enabled);
    this.analyticsEnabled = enabled;
  }

  @Override
  public final void trackScreen(Activity context, String screen) {
    if (analyticsEnabled) {
      // A null class override lets Firebase report the activity's own class name for this screen.
      firebaseAnalytics.setCurrentScreen(context, screen, null);
    }
  }

  @Override
  public final void trackGeneralError(String errorMessage) {
    if (analyticsEnabled) {
      Bundle params = new Bundle();
      addIdentifier(params);
      params.putString("error_message", errorMessage);
      firebaseAnalytics.logEvent("general_error", params);
    }
  }

  @Override
  public final void trackSwallowedError(String errorMessage) {
    if (analyticsEnabled) {
      Bundle params = new Bundle();
      addIdentifier(params);
      params.putString("error_message", errorMessage);
      firebaseAnalytics.logEvent("swallowed_error", params);
    }
  }

  @Override
  public final void trackNetworkError(String errorMessage) {
    if (analyticsEnabled) {
      Bundle params = new Bundle();
      addIdentifier(params);
      params.putString("error_message", errorMessage);
      firebaseAnalytics.logEvent("network_error", params);
    }
  }

  //endregion

  private void addIdentifier(Bundle bundle) {
    // Shared by the three error events so that each one carries the same identifier key.
    bundle.putString("analytics_identifier", analyticsId);
  }
}
