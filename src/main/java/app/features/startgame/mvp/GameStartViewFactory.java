/*
 * Dagger factory that holds one AppCompatActivity provider and builds a new GameStartView from the
 * activity it returns on each get(); the private constructor leaves create() as the only entry
 * point.
 */
package app.features.startgame.mvp;

import android.support.v7.app.AppCompatActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GameStartViewFactory implements Factory<GameStartView> {
    private final Provider<AppCompatActivity> activityProvider;

    private GameStartViewFactory(Provider<AppCompatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public final GameStartView get() {
        return new GameStartView(activityProvider.get());
    }

    public static GameStartViewFactory create(Provider<AppCompatActivity> activityProvider) {
        return new GameStartViewFactory(activityProvider);
    }
}
