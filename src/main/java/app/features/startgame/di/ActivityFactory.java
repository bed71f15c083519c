/*
 * Dagger factory returning the activity held by the game start ActivityModule;
 * DaggerGameStartComponent caches it through DoubleCheck.
 */
package app.features.startgame.di;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<AppCompatActivity> {
    private final ActivityModule module;

    private ActivityFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityFactory create(ActivityModule module) {
        return new ActivityFactory(module);
    }

    @Override
    public final AppCompatActivity get() {
        // A null activity in the module fails here with NullPointerException and this message.
        return Preconditions.checkNotNull(module.activity, "Cannot return null from a non-@Nullable @Provides method");
    }
}
