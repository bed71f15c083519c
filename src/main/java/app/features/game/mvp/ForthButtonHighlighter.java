package app.features.game.mvp;

final class ForthButtonHighlighter<T> implements b.b.d.f<Object> {
    final GameView gameView;

    @Override
    public final void a(Object it) {
        // The emitted item is ignored; only the fourth button's text color changes.
        gameView.getForthButton$app_release().setTextColor(gameView.answerSelectedColor);
    }

    ForthButtonHighlighter(GameView gameView) {
        this.gameView = gameView;
    }
}
