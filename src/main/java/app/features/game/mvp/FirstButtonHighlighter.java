/*
 * RxJava consumer that ignores each emitted item and sets the first answer button's text to the
 * selected colour.
 */
package app.features.game.mvp;

import io.reactivex.functions.Consumer;

final class FirstButtonHighlighter<T> implements Consumer<Object> {
    final GameView gameView;

    @Override
    public final void accept(Object it) {
        gameView.getFirstButton$app_release().setTextColor(gameView.answerSelectedColor);
    }

    FirstButtonHighlighter(GameView gameView) {
        this.gameView = gameView;
    }
}
