/*
 * Carries the activity that the generated factories supply and build the page adapter from; a null
 * activity is rejected.
 */
package app.features.about.di;

import android.support.v7.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityModule {
    final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity appCompatActivity) {
        Intrinsics.checkParameterIsNotNull(appCompatActivity, "activity");
        this.activity = appCompatActivity;
    }
}
