/*
 * Dagger factory for LaunchModel that asks its RemoteConfigProvider provider anew on each call.
 */
package app.features.launch.presenter;

import dagger.internal.Factory;

import data.tracking.RemoteConfigProvider;

import javax.inject.Provider;

public final class LaunchModelFactory implements Factory<LaunchModel> {
    private final Provider<RemoteConfigProvider> remoteConfigProvider;

    private LaunchModelFactory(Provider<RemoteConfigProvider> remoteConfigProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static LaunchModelFactory create(Provider<RemoteConfigProvider> remoteConfigProvider) {
        return new LaunchModelFactory(remoteConfigProvider);
    }

    @Override
    public final LaunchModel get() {
        // Builds a new model per call; DaggerLaunchComponent wraps this factory in DoubleCheck, so
        // there it runs only once.
        return new LaunchModel(remoteConfigProvider.get());
    }
}
