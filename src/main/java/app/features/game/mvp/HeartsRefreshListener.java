package app.features.game.mvp;

final class HeartsRefreshListener implements b.b.d.a_2 {
    final GameView gameView;

    @Override
    public final void a() {
        GameHeartAdapter adapter = GameView.getHeartAdapter(gameView);
        // The adapter change goes through runOnUiThread, so this callback may run on any thread.
        adapter.activity.runOnUiThread((Runnable) new RemoveFirstRunnable(adapter));
    }

    HeartsRefreshListener(GameView gameView) {
        this.gameView = gameView;
    }
}
