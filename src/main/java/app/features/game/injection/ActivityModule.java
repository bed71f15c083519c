/*
 * Holds the activity that the injection providers hand out as AppCompatActivity and pass to the
 * heart adapter.
 */
package app.features.game.injection;

import android.support.v7.app.AppCompatActivity;

public final class ActivityModule {

  final AppCompatActivity activity;

  public ActivityModule(AppCompatActivity activity) {
    this.activity = activity;
  }
}
