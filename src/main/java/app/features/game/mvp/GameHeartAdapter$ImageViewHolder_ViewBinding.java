/*
 * Connects a heart row's image view to its holder field and clears it again on unbind.
 */
package app.features.game.mvp;

import android.view.View;
import android.widget.ImageView;

import app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class GameHeartAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private GameHeartAdapter.ImageViewHolder target;

  public GameHeartAdapter$ImageViewHolder_ViewBinding(GameHeartAdapter.ImageViewHolder target, View source) {
    this.target = target;

    // Looks up R.id.image inside the row view; a missing view, or one of another type, raises an
    // exception that names itemImageView.
    target.itemImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'itemImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameHeartAdapter.ImageViewHolder target = this.target;
    // Clearing this.target right after the check means a second unbind hits the check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImageView = null;
  }
}
