// Stand-in for Firebase Analytics, which no registry here serves: logs each call, nothing else.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Logs each analytics call and its values under one tag. */
public final class FirebaseAnalytics {
  private static final String TAG = "FirebaseAnalytics";

  private static FirebaseAnalytics instance;

  private FirebaseAnalytics() {
  }

  /** The one instance for the app. */
  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public void setAnalyticsCollectionEnabled(boolean enabled) {
    Log.d(TAG, "setAnalyticsCollectionEnabled " + enabled);
  }

  public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
    Log.d(TAG, "setCurrentScreen " + activity + " " + screenName + " " + screenClassOverride);
  }

  public void logEvent(String name, Bundle params) {
    Log.d(TAG, "logEvent " + name + " " + params);
  }
}
