/*
 * Click callback for the start game button: it ignores the emitted click value, reads the activity
 * from the presenter's view, and starts GameActivity with ActivityLauncher.launchWithFade.
 */
package app.features.startgame.mvp;

import android.app.Activity;
import android.content.Intent;

import app.features.game.GameActivity;
import app.network.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StartGameClickHandler extends Lambda implements Function1 {
    StartGameClickHandler(GameStartPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    final GameStartPresenter presenter;

    @Override
    public final Object invoke(Object value) {
        // The activity is looked up when the click arrives rather than held here, so this class
        // stores only the presenter.
        Activity activity = presenter.view.activity;
        ActivityLauncher.launchWithFade(activity, new Intent(activity, GameActivity.class));
        return Unit.INSTANCE;
    }
}
