package app.features.game.mvp;

final class SecondButtonHighlighter<T> implements b.b.d.f<Object> {
    final GameView gameView;

    @Override
    public final void a(Object it) {
        // The emitted item is ignored; only the second button's text color changes.
        gameView.getSecondButton$app_release().setTextColor(gameView.answerSelectedColor);
    }

    SecondButtonHighlighter(GameView gameView) {
        this.gameView = gameView;
    }
}
