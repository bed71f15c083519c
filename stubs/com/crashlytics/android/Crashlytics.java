// Stand-in for Crashlytics, which no registry here serves: logs what it is given, nothing else.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

/** The Crashlytics kit; its static calls write their values to the log under one tag. */
public class Crashlytics extends Kit {
  private static final String TAG = "Crashlytics";

  public static void setInt(String key, int value) {
    Log.d(TAG, "setInt " + key + "=" + value);
  }

  public static void setString(String key, String value) {
    Log.d(TAG, "setString " + key + "=" + value);
  }

  public static void logException(Throwable throwable) {
    Log.w(TAG, "logException", throwable);
  }
}
