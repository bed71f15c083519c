/*
 * Hosts the game start screen on BaseActivity: setUp builds a DaggerGameStartComponent from the
 * app-wide AppComponent and an ActivityModule wrapping this activity, then injects the presenter
 * and view. getPresenter and createContentView return those fields, so both rely on setUp having
 * run first.
 */
package app.features.startgame;

import android.view.View;

import app.AndroidApp;
import app.features.startgame.di.ActivityModule;
import app.features.startgame.di.DaggerGameStartComponent;
import app.features.startgame.di.GameStartInjector;
import app.features.startgame.mvp.GameStartPresenter;
import app.features.startgame.mvp.GameStartView;
import app.network.BaseActivity;
import app.network.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class GameStartActivity extends BaseActivity {
    @Inject
    public GameStartPresenter gameStartPresenter;

    @Inject
    public GameStartView view;
    public static final GameStartActivity.Companion Companion = new GameStartActivity.Companion((byte) 0);

    @Override
    public final BasePresenter getPresenter() {
        GameStartPresenter presenter = this.gameStartPresenter;
        // A null field, as before injection, throws UninitializedPropertyAccessException naming
        // gameStartPresenter.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gameStartPresenter");
        }

        return presenter;
    }

    @Override
    public final View createContentView() {
        GameStartView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return view;
    }

    @Override
    public final void setUp() {
        GameStartInjector component = DaggerGameStartComponent.builder().appComponent(AndroidApp.from(this).getComponent()).activityModule(new ActivityModule(this)).build();
        component.injectMembers(this);

    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored; this public constructor only forwards to the private one
         * so the static Companion field can be created.
         */
        public Companion(byte unused) {
            this();
        }
    }
}
