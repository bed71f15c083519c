package app.features.about.mvp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import app.R;

import butterknife.Unbinder;

public final class AboutView_ViewBinding implements Unbinder {
    private AboutView target;

    public AboutView_ViewBinding(AboutView aboutView, View view) {
        this.target = aboutView;
        aboutView.closeButton = butterknife.a.a_2.a(view, R.id.close_about, "field 'closeButton'", ImageButton.class);
        aboutView.aboutListView = butterknife.a.a_2.a(view, R.id.about_list, "field 'aboutListView'", RecyclerView.class);
    }
}
