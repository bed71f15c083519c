/*
 * Stateless factory shared through one static instance; each get still builds a new AboutModel,
 * and the component memoizes it.
 */
package app.features.about.mvp;

import dagger.internal.Factory;

public final class AboutModel_Factory implements Factory<AboutModel> {
    private static final AboutModel_Factory INSTANCE = new AboutModel_Factory();

    @Override
    public final AboutModel get() {
        return new AboutModel();
    }

    public static AboutModel_Factory create() {
        return INSTANCE;
    }
}
