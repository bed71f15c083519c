/*
 * Feeds the About pager. Each page pairs a drawable from one resource array with a text from
 * another, both read once in the constructor. getItemCount follows the image array, and
 * onCreateViewHolder inflates the same row for every type. onBindViewHolder loads the image
 * through Glide, sets the text and shows at most one extra layout by view type. Because the view
 * type equals the position, a holder is only reused for the same page.
 */
package app.features.about.mvp;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import app.network.AppRequestBuilder;
import app.network.GlideUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class AboutPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion((byte) 0);
    private final AppCompatActivity activity;
    /**
     * Drawable references read by position in onBindViewHolder; the array's length is the page
     * count.
     */
    private final TypedArray images;
    /**
     * Page texts indexed by the same position as images; the array must hold at least as many
     * entries as images, or binding a later page indexes past its end.
     */
    private final String[] descriptions;

    /**
     * If the string array resource is missing, the exception is logged and an empty array is
     * returned instead of propagating.
     */
    private final String[] loadDescriptions() {
        try {
            String[] stringArray = this.activity.getResources().getStringArray(R.array.game_about_descriptions);
            Intrinsics.checkExpressionValueIsNotNull(stringArray, "activity.resources.getStringArray(arrayResId)");
            return stringArray;
        } catch (Resources.NotFoundException e) {
            Timber.e(e, "Error adding reward drawable resources.");
            return new String[0];
        }
    }

    // The position doubles as view type; pages 1 and 2 show extra layouts.
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    public AboutPageAdapter(AppCompatActivity appCompatActivity) {
        Intrinsics.checkParameterIsNotNull(appCompatActivity, "activity");
        this.activity = appCompatActivity;
        this.images = this.activity.getResources().obtainTypedArray(R.array.game_about_title_images);
        this.descriptions = loadDescriptions();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the holder's view itself; the view
        // type is ignored since every page uses this layout.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_about_page_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(pare\u2026page_item, parent, false)");
        return new ImageViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.images.length();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only returns ImageViewHolder.
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(imageViewHolder, "holder");
        ImageView image = imageViewHolder.image;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
        }
        // A position whose entry isn't a resource reference yields -1, which is then passed on as
        // both source and placeholder.
        int resourceId = this.images.getResourceId(i, -1);
        Intrinsics.checkParameterIsNotNull(image, "$receiver");
        // The request manager for the image's context loads the drawable by resource id, with the
        // same id as placeholder and a cross-fade transition.
        AppRequestBuilder<Drawable> appRequestBuilder = GlideUtils.getRequestManager(image.getContext()).load(Integer.valueOf(resourceId)).withPlaceholderRes(resourceId);
        appRequestBuilder.withTransition(DrawableTransitionOptions.withCrossFade());
        appRequestBuilder.into(image);
        TextView description = imageViewHolder.description;
        if (description == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
        }
        description.setText(this.descriptions[i]);
        // Type 1 shows the hint layout, type 2 the heart layout; any other page hides both.
        boolean isHintPage = imageViewHolder.getItemViewType() == 1;
        ConstraintLayout hintImageLayout = imageViewHolder.hintImageLayout;
        if (hintImageLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hintImageLayout");
        }
        // visibility starts as GONE and is reused for the heart layout below. For example,
        // position 2 sets hint GONE and heart VISIBLE, and position 0 leaves both GONE.
        int visibility = View.GONE;
        hintImageLayout.setVisibility(isHintPage ? View.VISIBLE : View.GONE);
        boolean isHeartPage = imageViewHolder.getItemViewType() == 2;
        ConstraintLayout heartImageLayout = imageViewHolder.heartImageLayout;
        if (heartImageLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("heartImageLayout");
        }
        if (isHeartPage) {
            visibility = View.VISIBLE;
        }
        heartImageLayout.setVisibility(visibility);
    }

    /**
     * Inner holder for one page row; its four fields are filled by ButterKnife.bind in the
     * constructor and stay null until then.
     */
    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_heart_images)
        public ConstraintLayout heartImageLayout;
        @BindView(R.id.layout_hint_images)
        public ConstraintLayout hintImageLayout;
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.description)
        public TextView description;

        public ImageViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            ButterKnife.bind(this, view);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
