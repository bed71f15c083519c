// Stand-in for Firebase Remote Config, which no registry here serves: logs each call, holds the
// settings it is given, fetches nothing and answers the default value for every key.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Remote Config without a server: a fetch completes at once with nothing fetched. */
public final class FirebaseRemoteConfig {
  private static final String TAG = "FirebaseRemoteConfig";

  /** The value getString answers for a key that has no value. */
  public static final String DEFAULT_VALUE_FOR_STRING = "";

  private static FirebaseRemoteConfig instance;

  private FirebaseRemoteConfigSettings configSettings =
      new FirebaseRemoteConfigSettings.Builder().build();

  private FirebaseRemoteConfig() {
  }

  /** The one instance for the app. */
  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  public FirebaseRemoteConfigInfo getInfo() {
    final FirebaseRemoteConfigSettings settings = configSettings;
    return new FirebaseRemoteConfigInfo() {
      @Override public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
      }
    };
  }

  public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    Log.d(TAG, "setConfigSettings developerModeEnabled=" + settings.isDeveloperModeEnabled());
    configSettings = settings;
  }

  /** Completes at once and successfully; there is no server to fetch from. */
  public Task<Void> fetch(long cacheExpirationSeconds) {
    Log.d(TAG, "fetch " + cacheExpirationSeconds);
    return Tasks.forResult(null);
  }

  /** Nothing is ever fetched, so nothing is activated. */
  public boolean activateFetched() {
    Log.d(TAG, "activateFetched");
    return false;
  }

  public String getString(String key) {
    Log.d(TAG, "getString " + key);
    return DEFAULT_VALUE_FOR_STRING;
  }
}
