/*
 * Sets up Firebase Remote Config when constructed and logs the greeting value on request. The
 * constructor starts an asynchronous fetch and activates the fetched values once it succeeds.
 * Until that listener has run, logGreeting reads the defaults or the values that were already
 * active. RemoteConfigKey maps enum constants to remote parameter names.
 */
package data.tracking;

import app.BuildConfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import timber.log.Timber;

public final class RemoteConfigFetcher implements RemoteConfigProvider {

  final FirebaseRemoteConfig remoteConfig;

  //region Constructors
  public RemoteConfigFetcher(FirebaseRemoteConfig firebaseRemoteConfig) {
    remoteConfig = firebaseRemoteConfig;
    FirebaseRemoteConfigSettings configSettings =
        new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(BuildConfig.DEBUG).build();

    FirebaseRemoteConfigInfo firebaseRemoteConfigInfo = remoteConfig.getInfo();
    FirebaseRemoteConfigSettings currentSettings = firebaseRemoteConfigInfo
        .getConfigSettings();

    // The cache age comes from the settings already in place, not from the ones built above, which
    // are applied only after the fetch starts. Outside developer mode 86400 / 48 = 1800 seconds,
    // so values are refetched at most every 30 minutes.
    long cacheExpiration = currentSettings.isDeveloperModeEnabled() ? 0 :
        86400 / 48; // 0 in developer mode.

    remoteConfig.fetch(cacheExpiration).addOnCompleteListener(new OnCompleteListener<Void>() {
      @Override public final void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
          Timber.d("Firebase Remote Config successfully fetched");
          // Fetched values take effect only after activation; a failed fetch leaves the active
          // values unchanged.
          remoteConfig.activateFetched();
        } else {
          Timber.e("Firebase Remote Config fetch error");
        }
      }
    });

    remoteConfig.setConfigSettings(configSettings);
  }
  //endregion

  //region RemoteConfig implementation

  @Override public final void logGreeting() {
    Timber.d("Hello from Firebase Remote Config - %s",
        remoteConfig.getString(RemoteConfigKey.GREETING.description));
  }
  //endregion

  //region Enums with remote config values

  public enum RemoteConfigKey {
    GREETING("greeting"),

    USE_COMTECH_STAGING_ENVIRONMENT("useComtechStagingUrl");

    RemoteConfigKey(String text) {
      this.description = text;
    }

    final String description;
  }
  //endregion
}
