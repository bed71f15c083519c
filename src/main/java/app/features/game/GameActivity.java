/*
 * Screen that gets its view and presenter by injection. setUp builds the game component from the
 * application's component and an ActivityModule wrapping this activity. It then has the component
 * fill the two @Inject fields, which the base class reads through getPresenter and
 * createContentView.
 */
package app.features.game;

import android.view.View;

import app.AndroidApp;
import app.features.game.injection.ActivityModule;
import app.features.game.injection.GameComponentImpl;
import app.features.game.mvp.GamePresenter2;
import app.features.game.mvp.GameView;
import app.network.BaseActivity;
import app.network.BasePresenter;

import javax.inject.Inject;

final public class GameActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    @Inject public GameView view;
    @Inject public GamePresenter2 presenter;

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override public final View createContentView() {
        return view;
    }

    /**
     * The two accessors above return null until this has run, because accept is what assigns the
     * fields.
     */
    @Override public final void setUp() {
        GameComponentImpl.builder()
                .appComponentModule(AndroidApp.from(this).getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .accept(this);
    }

    public static final class Companion {
        private Companion() {}
    }
}
