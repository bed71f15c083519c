/*
 * Wires the launch screen into BaseActivity: setUp builds a DaggerLaunchComponent from the
 * application's AppComponent and an ActivityModule holding this activity, then injects the view
 * and presenter fields. createContentView and getPresenter hand those injected fields back to
 * BaseActivity, so setUp must have run before either is called.
 */
package app.features.launch;

import android.view.View;

import app.AndroidApp;
import app.features.launch.di.ActivityModule;
import app.features.launch.di.DaggerLaunchComponent;
import app.features.launch.di.LaunchInjector;
import app.features.launch.presenter.LaunchPresenter;
import app.features.launch.presenter.LaunchView;
import app.network.BaseActivity;
import app.network.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class LaunchActivity extends BaseActivity {

    @Inject
    public LaunchView view;

    @Inject
    public LaunchPresenter presenter;

    @Override
    public final BasePresenter getPresenter() {
        LaunchPresenter presenter = this.presenter;
        // An unset field, such as one read before setUp, throws
        // UninitializedPropertyAccessException naming the field instead of returning null.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    @Override
    public final View createContentView() {
        LaunchView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        return view;
    }

    @Override
    public final void setUp() {
        LaunchInjector component = DaggerLaunchComponent.builder().appComponent(AndroidApp.from(this).getComponent()).activityModule(new ActivityModule(this)).build();
        component.injectMembers(this);
    }
}
