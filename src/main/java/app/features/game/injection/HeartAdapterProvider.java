/*
 * Creates the game's heart adapter from the activity held by an ActivityModule.
 */
package app.features.game.injection;

import app.features.game.mvp.GameHeartAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("WeakerAccess")
public final class HeartAdapterProvider implements Factory<GameHeartAdapter> {
  private final ActivityModule activityModule;

  private HeartAdapterProvider(ActivityModule activityModule) {
    this.activityModule = activityModule;
  }

  public static HeartAdapterProvider create(ActivityModule activityModule) {
    return new HeartAdapterProvider(activityModule);
  }

  @Override
  public GameHeartAdapter get() {
    // Builds a new GameHeartAdapter on every call; GameComponentImpl wraps this factory in
    // DoubleCheck, so the component uses only one.
    return Preconditions.checkNotNull(
        new GameHeartAdapter(activityModule.activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
