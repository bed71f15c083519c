/*
 * Factory that builds a GameView from the activity and the heart adapter, resolving both providers
 * only when get runs.
 */
package app.features.game.mvp;

import android.support.v7.app.AppCompatActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class GameViewProvider implements Factory<GameView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GameHeartAdapter> adapterProvider;

  private GameViewProvider(
      Provider<AppCompatActivity> activityProvider, Provider<GameHeartAdapter> adapterProvider) {
    this.activityProvider = activityProvider;
    this.adapterProvider = adapterProvider;
  }

  public static GameViewProvider create(
      Provider<AppCompatActivity> activityProvider, Provider<GameHeartAdapter> adapterProvider) {
    return new GameViewProvider(activityProvider, adapterProvider);
  }

  @Override
  public GameView get() {
    // Returns a new view on each call; the game component caches it, so the activity and the
    // presenter end up with the same instance.
    return new GameView(activityProvider.get(), adapterProvider.get());
  }
}
