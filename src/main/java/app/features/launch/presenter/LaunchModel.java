/*
 * Holds the RemoteConfigProvider for the launch presenter; the constructor rejects null, and the
 * field is package-visible so LaunchModelAction can read it.
 */
package app.features.launch.presenter;

import data.tracking.RemoteConfigProvider;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class LaunchModel {
    final RemoteConfigProvider remoteConfig;

    @Inject
    public LaunchModel(RemoteConfigProvider remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
    }
}
