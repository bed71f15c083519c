package app.features.about.di;

import android.support.v7.app.AppCompatActivity;

import c.c.b.f;

/**
 * Carries the activity that the component passes to the view, adapter and tracker.
 */
public final class ActivityModule {
    final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity appCompatActivity) {
        f.b(appCompatActivity, "activity");
        this.activity = appCompatActivity;
    }
}
