/*
 * Carries the activity that the game start component provides as AppCompatActivity; passing null
 * to the constructor throws.
 */
package app.features.startgame.di;

import android.support.v7.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityModule {

    final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }
}
