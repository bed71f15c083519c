/*
 * Hosts the About screen. setUp builds the feature's Dagger component from the app component and
 * an ActivityModule wrapping this activity, then injects the view and presenter. The overrides
 * getPresenter and createContentView hand those back. Both getters throw if they are reached
 * before setUp has run.
 */
package app.features.about;

import android.view.View;

import app.AndroidApp;
import app.features.about.di.ActivityModule;
import app.features.about.di.DaggerAboutComponent;
import app.features.about.mvp.AboutPresenter;
import app.features.about.mvp.AboutView;
import app.network.BaseActivity;
import app.network.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * Screen hosting AboutView; view and presenter stay null until setUp injects them.
 */
public final class AboutActivity extends BaseActivity {
    public static final Companion Companion = new Companion((byte) 0);
    @Inject
    public AboutView view;
    @Inject
    public AboutPresenter presenter;

    @Override
    public final BasePresenter getPresenter() {
        AboutPresenter aboutPresenter = this.presenter;
        if (aboutPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return aboutPresenter;
    }

    @Override
    public final View createContentView() {
        AboutView aboutView = this.view;
        if (aboutView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return aboutView;
    }

    @Override
    public final void setUp() {
        DaggerAboutComponent.Builder builder = DaggerAboutComponent.builder();
        AndroidApp androidApp = AndroidApp.from(this);
        Intrinsics.checkExpressionValueIsNotNull(androidApp, "AndroidApp.from(this)");
        // The builder's build throws IllegalStateException if either input is missing. inject
        // fills both fields from one component, so the view this activity shows is the same
        // instance the presenter controls.
        builder.appComponent(androidApp.getComponent()).activityModule(new ActivityModule(this)).build().inject(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
