/*
 * Builds the About screen's content view. The constructor inflates the layout into this view,
 * binds the close button and list with ButterKnife, and gives the list the page adapter, a spacing
 * decoration and a PagerSnapHelper. The presenter reads closeButton for clicks and the activity
 * for finishing. The accessor methods throw if a field is read before binding.
 */
package app.features.about.mvp;

import android.annotation.SuppressLint;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;

import app.R;
import app.network.SnackbarHost;
import app.view.SpacingDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * The ViewConstructor lint check is suppressed because the only constructor takes the activity and
 * adapter, so this view can't be inflated from XML.
 */
@SuppressLint({"ViewConstructor"})
public final class AboutView extends SnackbarHost {
    @BindView(R.id.close_about)
    public ImageButton closeButton;
    @BindView(R.id.about_list)
    public RecyclerView aboutListView;
    final AppCompatActivity activity;
    private final AboutPageAdapter pageAdapter;

    // Throws an UninitializedPropertyAccessException if read before bind has set the field.
    public final ImageButton getCloseButton$app_release() {
        ImageButton imageButton = this.closeButton;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("closeButton");
        }
        return imageButton;
    }

    public final void setCloseButton$app_release(ImageButton imageButton) {
        Intrinsics.checkParameterIsNotNull(imageButton, "<set-?>");
        this.closeButton = imageButton;
    }

    public final RecyclerView getAboutListView$app_release() {
        RecyclerView recyclerView = this.aboutListView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aboutListView");
        }
        return recyclerView;
    }

    public final void setAboutListView$app_release(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "<set-?>");
        this.aboutListView = recyclerView;
    }

    @Inject
    public AboutView(AppCompatActivity appCompatActivity, AboutPageAdapter aboutPageAdapter) {
        super(appCompatActivity);
        Intrinsics.checkParameterIsNotNull(appCompatActivity, "activity");
        Intrinsics.checkParameterIsNotNull(aboutPageAdapter, "aboutPageAdapter");
        this.activity = appCompatActivity;
        this.pageAdapter = aboutPageAdapter;
        // Inflation must come before bind, since ButterKnife looks the ids up among the inflated
        // children. With this view as root, the layout is attached to it.
        inflate(getContext(), R.layout.activity_about, this);
        ButterKnife.bind(this);
        RecyclerView recyclerView = this.aboutListView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aboutListView");
        }
        recyclerView.setAdapter(this.pageAdapter);
        recyclerView = this.aboutListView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aboutListView");
        }
        recyclerView.addItemDecoration(new SpacingDecoration());
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        recyclerView = this.aboutListView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aboutListView");
        }
        // PagerSnapHelper makes a fling or drag settle with one page centered.
        pagerSnapHelper.attachToRecyclerView(recyclerView);
    }
}
