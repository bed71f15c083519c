/*
 * Supplies the activity held by an ActivityModule wherever the game graph needs an
 * AppCompatActivity.
 */
package app.features.game.injection;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("WeakerAccess")
public final class ActivityProvider implements Factory<AppCompatActivity> {
  private final ActivityModule activityModule;

  private ActivityProvider(ActivityModule activityModule) {
    this.activityModule = activityModule;
  }

  public static ActivityProvider create(ActivityModule activityModule) {
    return new ActivityProvider(activityModule);
  }

  @Override
  public AppCompatActivity get() {
    // Reads the field on every call and throws NullPointerException with this message if the
    // module was built with a null activity.
    return Preconditions.checkNotNull(
        activityModule.activity, "Cannot return null from a non-@Nullable @Provides method");
  }
}
