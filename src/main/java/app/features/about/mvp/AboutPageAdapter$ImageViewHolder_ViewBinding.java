/*
 * Fills an ImageViewHolder's image, description and hint and heart layouts with views looked up by
 * id in the row view, reached through ButterKnife.bind in the holder's constructor. After unbind
 * nulls them, the null checks in AboutPageAdapter.onBindViewHolder would throw on the next bind of
 * that holder.
 */
package app.features.about.mvp;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class AboutPageAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    private AboutPageAdapter.ImageViewHolder target;

    public AboutPageAdapter$ImageViewHolder_ViewBinding(AboutPageAdapter.ImageViewHolder imageViewHolder, View view) {
        this.target = imageViewHolder;
        // findRequiredViewAsType throws if an id is missing from the row layout or names a view of
        // another type, so the row layout must hold all four ids with these types.
        imageViewHolder.image = Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", ImageView.class);
        imageViewHolder.description = Utils.findRequiredViewAsType(view, R.id.description, "field 'description'", TextView.class);
        imageViewHolder.hintImageLayout = Utils.findRequiredViewAsType(view, R.id.layout_hint_images, "field 'hintImageLayout'", ConstraintLayout.class);
        imageViewHolder.heartImageLayout = Utils.findRequiredViewAsType(view, R.id.layout_heart_images, "field 'heartImageLayout'", ConstraintLayout.class);
    }

    /**
     * Clears the bound fields, then this binding's reference.
     */
    @Override
    public void unbind() {
        target.image = null;
        target.description = null;
        target.hintImageLayout = null;
        target.heartImageLayout = null;
        this.target = null;
    }
}
