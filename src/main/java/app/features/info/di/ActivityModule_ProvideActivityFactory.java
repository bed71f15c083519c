/*
 * Supplies the activity held by an ActivityModule to the dependency graph whenever a dependent
 * needs it.
 */
package app.features.info.di;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory implements Factory<AppCompatActivity> {
    private final ActivityModule module;

    private ActivityModule_ProvideActivityFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public AppCompatActivity get() {
        // Reads the module field on every call rather than keeping its own copy; a null activity
        // fails here with a NullPointerException carrying this message instead of reaching
        // InfoView.
        return Preconditions.checkNotNull(
                module.activity, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
        return new ActivityModule_ProvideActivityFactory(module);
    }
}
