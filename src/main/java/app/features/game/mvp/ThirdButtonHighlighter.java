package app.features.game.mvp;

final class ThirdButtonHighlighter<T> implements b.b.d.f<Object> {
    final GameView gameView;

    @Override
    public final void a(Object it) {
        // The emitted item is ignored; only the third button's text color changes.
        gameView.getThirdButton$app_release().setTextColor(gameView.answerSelectedColor);
    }

    ThirdButtonHighlighter(GameView gameView) {
        this.gameView = gameView;
    }
}
