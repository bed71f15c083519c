/*
 * RxJava consumer that ignores each emitted item and sets the fourth answer button's text to the
 * selected colour.
 */
package app.features.game.mvp;

import io.reactivex.functions.Consumer;

final class ForthButtonHighlighter<T> implements Consumer<Object> {
    final GameView gameView;

    @Override
    public final void accept(Object it) {
        gameView.getForthButton$app_release().setTextColor(gameView.answerSelectedColor);
    }

    ForthButtonHighlighter(GameView gameView) {
        this.gameView = gameView;
    }
}
