/*
 * RxJava action that gets the view's heart adapter and posts a RemoveFirstRunnable for it onto the
 * adapter activity's UI thread.
 */
package app.features.game.mvp;

import io.reactivex.functions.Action;

final class HeartsRefreshListener implements Action {
    final GameView gameView;

    @Override
    public final void run() {
        GameHeartAdapter adapter = GameView.getHeartAdapter(gameView);
        adapter.activity.runOnUiThread(new RemoveFirstRunnable(adapter));
    }

    HeartsRefreshListener(GameView gameView) {
        this.gameView = gameView;
    }
}
