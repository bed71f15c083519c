/*
 * A ButterKnife binding for GameStartView. The constructor looks up each of the five required
 * views in source by id and casts it to the field type, and unbind clears those fields again.
 */
package app.features.startgame.mvp;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class GameStartView_ViewBinding implements Unbinder {
  private GameStartView target;

  public GameStartView_ViewBinding(GameStartView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name goes into that error message.
    target.startGameButton = Utils
        .findRequiredViewAsType(source, R.id.start_game, "field 'startGameButton'", Button.class);
    target.infoButton = Utils
        .findRequiredViewAsType(source, R.id.info_game, "field 'infoButton'", ImageButton.class);
    target.aboutButton = Utils
        .findRequiredViewAsType(source, R.id.about_game, "field 'aboutButton'", Button.class);
    target.scoreLayout = Utils
        .findRequiredViewAsType(source, R.id.score_layout, "field 'scoreLayout'", ConstraintLayout.class);
    target.bestScore = Utils
        .findRequiredViewAsType(source, R.id.best_score, "field 'bestScore'", TextView.class);
  }

  @Override
  public void unbind() {
    GameStartView target = this.target;
    // A second unbind returns here, because the first one cleared target.
    if (target == null) {
      return;
    }
    this.target = null;

    target.startGameButton = null;
    target.infoButton = null;
    target.aboutButton = null;
    target.scoreLayout = null;
    target.bestScore = null;
  }

}
