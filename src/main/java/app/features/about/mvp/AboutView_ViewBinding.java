/*
 * Resolves AboutView's close button and page list by id inside the given root, which
 * ButterKnife.bind passes as the view itself after inflation.
 */
package app.features.about.mvp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class AboutView_ViewBinding implements Unbinder {
    private AboutView target;

    public AboutView_ViewBinding(AboutView aboutView, View view) {
        this.target = aboutView;
        // Throws if either id is missing or has another view type, so activity_about must define
        // close_about as an ImageButton and about_list as a RecyclerView.
        aboutView.closeButton = Utils.findRequiredViewAsType(view, R.id.close_about, "field 'closeButton'", ImageButton.class);
        aboutView.aboutListView = Utils.findRequiredViewAsType(view, R.id.about_list, "field 'aboutListView'", RecyclerView.class);
    }

    /**
     * Clears the bound fields, then this binding's reference.
     */
    @Override
    public void unbind() {
        target.closeButton = null;
        target.aboutListView = null;
        this.target = null;
    }
}
