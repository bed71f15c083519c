// Stand-in for Firebase Remote Config's info, which no registry here serves: gives the settings
// in place.
package com.google.firebase.remoteconfig;

/** The Remote Config state: only the settings in place. */
public interface FirebaseRemoteConfigInfo {
  FirebaseRemoteConfigSettings getConfigSettings();
}
