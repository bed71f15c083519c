/*
 * RxJava action that closes the game-over overlay: it unlocks the drawer, starts the fade-out
 * animation on the overlay and then marks the overlay invisible.
 */
package app.features.game.mvp;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.R;

import io.reactivex.functions.Action;

final class GameOverHideListener implements Action {
    final GameView gameView;

    @Override
    public final void run() {
        GameView.unlockDrawer(gameView);
        Animation animation = AnimationUtils.loadAnimation(gameView.getGameOverLayout$app_release().getContext(),
                R.anim.game_fade_out_anim);
        // The animation starts before the visibility change because a parent still draws a child
        // while its animation runs, so the fade-out plays out.
        gameView.getGameOverLayout$app_release().startAnimation(animation);
        // This reverses GameOverRunnable, which locks the drawer and shows
        // the layout.
        gameView.getGameOverLayout$app_release().setVisibility(View.INVISIBLE);
    }

    GameOverHideListener(GameView gameView) {
        this.gameView = gameView;
    }
}
