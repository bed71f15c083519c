/*
 * RxJava consumer that ignores each emitted item and sets the second answer button's text to the
 * selected colour.
 */
package app.features.game.mvp;

import io.reactivex.functions.Consumer;

final class SecondButtonHighlighter<T> implements Consumer<Object> {
    final GameView gameView;

    @Override
    public final void accept(Object it) {
        gameView.getSecondButton$app_release().setTextColor(gameView.answerSelectedColor);
    }

    SecondButtonHighlighter(GameView gameView) {
        this.gameView = gameView;
    }
}
