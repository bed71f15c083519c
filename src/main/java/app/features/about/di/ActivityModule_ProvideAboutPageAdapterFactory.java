/*
 * Builds a new AboutPageAdapter around the module's activity on each get call.
 * DaggerAboutComponent wraps this factory in DoubleCheck, so one component keeps a single adapter.
 */
package app.features.about.di;

import app.features.about.mvp.AboutPageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAboutPageAdapterFactory implements Factory<AboutPageAdapter> {
    private final ActivityModule module;

    private ActivityModule_ProvideAboutPageAdapterFactory(ActivityModule activityModule) {
        this.module = activityModule;
    }

    @Override
    public final AboutPageAdapter get() {
        // The null check cannot fail, because a constructor result is never null; it only upholds
        // the non-null provides contract.
        return Preconditions.checkNotNull(new AboutPageAdapter(this.module.activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivityModule_ProvideAboutPageAdapterFactory create(ActivityModule activityModule) {
        return new ActivityModule_ProvideAboutPageAdapterFactory(activityModule);
    }
}
