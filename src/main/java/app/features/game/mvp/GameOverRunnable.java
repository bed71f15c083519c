/*
 * Runnable that shows the game-over overlay for one score. It locks the drawer and fades the
 * overlay in. It then formats the subtitle string with the score, styles parts of it with colour
 * and size spans, and puts the result in the score text view.
 */
package app.features.game.mvp;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.R;

import kotlin.text.StringsKt;

final class GameOverRunnable implements Runnable {
    final GameView gameView;
    final int score;

    @Override
    public final void run() {
        GameView.lockDrawer(gameView);
        gameView.getGameOverLayout$app_release().setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(gameView.getGameOverLayout$app_release().getContext(),
                R.anim.game_fade_in_anim);
        gameView.getGameOverLayout$app_release().startAnimation(animation);
        // The score fills the format argument of the subtitle string resource.
        CharSequence subtitle = GameView.getActivity(gameView).getString(R.string.game_failed_dialog_subtitle, score);
        SpannableString spannableString = new SpannableString(subtitle);
        int whiteColor = ContextCompat.getColor(GameView.getActivity(gameView), R.color.white);
        ForegroundColorSpan labelSpan = new ForegroundColorSpan(whiteColor);
        // Characters 0 to 13 get white text; the end offset given to setSpan is exclusive.
        spannableString.setSpan(labelSpan, 0, 14, 0);
        whiteColor = ContextCompat.getColor(GameView.getActivity(gameView), R.color.white);
        ForegroundColorSpan scoreSpan = new ForegroundColorSpan(whiteColor);
        // The second white span runs from the first space to the end of the text.
        spannableString.setSpan(scoreSpan, StringsKt.indexOf(subtitle, " ", 0, false), subtitle.length(), 0);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2.0F);
        // Text from offset 14 up to the first space is drawn at twice the size. setSpan throws if
        // that space is missing or comes before offset 14, so the formatted subtitle must keep its
        // first space there.
        spannableString.setSpan(sizeSpan, 14, StringsKt.indexOf(subtitle, " ", 0, false), 0);
        gameView.getGameOverScore$app_release().setText(spannableString);
    }

    GameOverRunnable(GameView gameView, int score) {
        this.gameView = gameView;
        this.score = score;
    }
}
