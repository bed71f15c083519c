/*
 * Fills a GameView's fields from a given root view. The constructor looks up 21 child views by id,
 * then resolves seven colours and seven drawables from the root's context. Lookups run in a fixed
 * order, and the first missing or mistyped view aborts binding with an exception, leaving the
 * fields bound before it set. unbind sets the view fields back to null and forgets the target, but
 * the colour and drawable fields keep their values, and a second unbind throws.
 */
package app.features.game.mvp;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class GameView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, so it doubles as the already-unbound flag.
   */
  private GameView target;

  public GameView_ViewBinding(GameView target, View source) {
    this.target = target;

    // Each call finds the id under source and casts the view to the given class; the quoted string
    // is used only in the error message when that fails.
    target.firstButton = Utils.findRequiredViewAsType(source, R.id.answer_1, "field 'firstButton'", Button.class);
    target.secondButton = Utils.findRequiredViewAsType(source, R.id.answer_2, "field 'secondButton'", Button.class);
    target.thirdButton = Utils.findRequiredViewAsType(source, R.id.answer_3, "field 'thirdButton'", Button.class);
    target.forthButton = Utils.findRequiredViewAsType(source, R.id.answer_4, "field 'forthButton'", Button.class);
    target.movieImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'movieImage'", ImageView.class);
    // Two score texts: the running total and the game-over subtitle.
    target.totalScore = Utils.findRequiredViewAsType(source, R.id.total_score, "field 'totalScore'", TextView.class);
    target.gameOverScore = Utils.findRequiredViewAsType(source, R.id.game_over_sub_title, "field 'gameOverScore'", TextView.class);
    // Two progress bars: the loading indicator and a vertical bar.
    target.progress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'progress'", ProgressBar.class);
    target.verticalProgress = Utils.findRequiredViewAsType(source, R.id.vertical_progressbar, "field 'verticalProgress'", ProgressBar.class);
    // Three container layouts for the hint, game-over and active-game parts of the screen.
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", ConstraintLayout.class);
    target.gameOverLayout = Utils.findRequiredViewAsType(source, R.id.game_over_layout, "field 'gameOverLayout'", ConstraintLayout.class);
    target.activeGameLayout = Utils.findRequiredViewAsType(source, R.id.active_game_layout, "field 'activeGameLayout'", ConstraintLayout.class);
    // The slide control is an ImageButton, whereas the fifty, forward, reply and close controls
    // below are plain ImageViews.
    target.slideButton = Utils.findRequiredViewAsType(source, R.id.start_anim, "field 'slideButton'", ImageButton.class);
    target.buttonFifty = Utils.findRequiredViewAsType(source, R.id.button_fifty, "field 'buttonFifty'", ImageView.class);
    target.buttonForward = Utils.findRequiredViewAsType(source, R.id.button_forward, "field 'buttonForward'", ImageView.class);
    target.buttonReply = Utils.findRequiredViewAsType(source, R.id.button_reply, "field 'buttonReply'", ImageView.class);
    target.buttonClose = Utils.findRequiredViewAsType(source, R.id.button_close, "field 'buttonClose'", ImageView.class);
    target.gameOverReply = Utils.findRequiredViewAsType(source, R.id.game_over_reply, "field 'gameOverReply'", ImageView.class);
    target.gameOverClose = Utils.findRequiredViewAsType(source, R.id.game_over_close, "field 'gameOverClose'", ImageView.class);
    // The DrawerLayout and the RecyclerView for the heart rows are bound last.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.heartsListView = Utils.findRequiredViewAsType(source, R.id.hearts_list, "field 'heartsListView'", RecyclerView.class);

    // Resources are resolved through the root view's context, so its theme and configuration
    // decide the resulting values.
    Context context = source.getContext();
    // Answer colours come as text and background pairs for the default, wrong and right states,
    // plus one selected colour; each is a packed ARGB int.
    target.answerDefaultColor = ContextCompat.getColor(context, R.color.white);
    target.answerDefaultBackgroundColor = ContextCompat.getColor(context, R.color.faded_sun_glow);
    target.answerSelectedColor = ContextCompat.getColor(context, R.color.sun_glow);
    target.answerWrongColor = ContextCompat.getColor(context, R.color.game_red);
    target.answerWrongBackgroundColor = ContextCompat.getColor(context, R.color.game_red_faded);
    target.answerRightColor = ContextCompat.getColor(context, R.color.malachite);
    target.answerRightBackgroundColor = ContextCompat.getColor(context, R.color.faded_malachite);
    // The drawables are the left and right slide arrows, enabled and disabled versions of the
    // fifty and forward icons, and a rounded-corner background.
    target.slideLeftDrawable = ContextCompat.getDrawable(context, R.drawable.game_ic_arrow_left);
    target.slideRightDrawable = ContextCompat.getDrawable(context, R.drawable.game_ic_arrow_right);
    target.fiftyButtonDrawable = ContextCompat.getDrawable(context, R.drawable.game_ic_text_fifty);
    target.fiftyButtonDisabledDrawable = ContextCompat.getDrawable(context, R.drawable.game_ic_text_fifty_disabled);
    target.forwardButtonDrawable = ContextCompat.getDrawable(context, R.drawable.game_ic_text_forward);
    target.forwardButtonDisabledDrawable = ContextCompat.getDrawable(context, R.drawable.game_ic_text_forward_disabled);
    target.roundCornerDrawable = ContextCompat.getDrawable(context, R.drawable.game_bg_round_corner);
  }

  @Override
  public void unbind() {
    // Copies the field to a local, checks it, then clears the field so that a repeated unbind
    // fails fast.
    GameView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only the 21 views are cleared; the resolved colours and drawables stay on the target.
    target.firstButton = null;
    target.secondButton = null;
    target.thirdButton = null;
    target.forthButton = null;
    target.movieImage = null;
    target.totalScore = null;
    target.gameOverScore = null;
    target.progress = null;
    target.verticalProgress = null;
    target.hintLayout = null;
    target.gameOverLayout = null;
    target.activeGameLayout = null;
    target.slideButton = null;
    target.buttonFifty = null;
    target.buttonForward = null;
    target.buttonReply = null;
    target.buttonClose = null;
    target.gameOverReply = null;
    target.gameOverClose = null;
    target.drawerLayout = null;
    target.heartsListView = null;
  }
}
