package app.features.game.mvp;

final class FirstButtonHighlighter<T> implements b.b.d.f<Object> {
    final GameView gameView;

    @Override
    public final void a(Object it) {
        // The emitted item is ignored; only the first button's text color changes.
        gameView.getFirstButton$app_release().setTextColor(gameView.answerSelectedColor);
    }

    FirstButtonHighlighter(GameView gameView) {
        this.gameView = gameView;
    }
}
