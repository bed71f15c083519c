/*
 * RxJava consumer that ignores each emitted item and sets the third answer button's text to the
 * selected colour.
 */
package app.features.game.mvp;

import io.reactivex.functions.Consumer;

final class ThirdButtonHighlighter<T> implements Consumer<Object> {
    final GameView gameView;

    @Override
    public final void accept(Object it) {
        gameView.getThirdButton$app_release().setTextColor(gameView.answerSelectedColor);
    }

    ThirdButtonHighlighter(GameView gameView) {
        this.gameView = gameView;
    }
}
