// Stand-in for Firebase Remote Config's settings, which no registry here serves: holds the
// developer mode flag it is given.
package com.google.firebase.remoteconfig;

/** Remote Config settings: only the developer mode flag. */
public final class FirebaseRemoteConfigSettings {
  private final boolean developerModeEnabled;

  private FirebaseRemoteConfigSettings(Builder builder) {
    developerModeEnabled = builder.developerModeEnabled;
  }

  public boolean isDeveloperModeEnabled() {
    return developerModeEnabled;
  }

  /** Builds settings; developer mode is off unless set. */
  public static class Builder {
    private boolean developerModeEnabled;

    public Builder setDeveloperModeEnabled(boolean enabled) {
      developerModeEnabled = enabled;
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(this);
    }
  }
}
