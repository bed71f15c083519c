/*
 * Hands out the activity stored in ActivityModule on each get call, giving the component one
 * AppCompatActivity binding that the view and tracker factories read.
 */
package app.features.about.di;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory implements Factory<AppCompatActivity> {
    private final ActivityModule module;

    private ActivityModule_ProvideActivityFactory(ActivityModule activityModule) {
        this.module = activityModule;
    }

    @Override
    public final AppCompatActivity get() {
        // Throws a NullPointerException with this message if the module's activity is null, which
        // the module's constructor already rejects.
        return Preconditions.checkNotNull(this.module.activity, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivityModule_ProvideActivityFactory create(ActivityModule activityModule) {
        return new ActivityModule_ProvideActivityFactory(activityModule);
    }
}
