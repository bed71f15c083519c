/*
 * RequestOptions subtype that keeps its own type through option chains, so code holding an
 * AppRequestOptions can keep calling the typed with* methods. AppRequestManager.setRequestOptions
 * passes any other RequestOptions through withOptions on a fresh instance. Base-type overrides
 * forward to the typed methods, and the typed methods call the superclass, which stops the two
 * layers from calling each other.
 */
package app.network;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The placeholder, transform and apply overrides route base-type calls to the typed methods, so
 * chains keep AppRequestOptions.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public final RequestOptions placeholder(int placeholderRes) {
        return withPlaceholderRes(placeholderRes);
    }

    @Override
    public final RequestOptions placeholder(Drawable drawable) {
        return withPlaceholder(drawable);
    }

    /**
     * The raw Transformation is handed on to withTransformation, which applies it as a bitmap
     * transformation.
     */
    @Override
    public final RequestOptions transform(Transformation transformation) {
        return withTransformation(transformation);
    }

    @Override
    public final RequestOptions apply(BaseRequestOptions<?> options) {
        // Calls super.apply directly rather than withOptions, which produces the same result.
        return (AppRequestOptions) super.apply(options);
    }

    public final AppRequestOptions withPlaceholder(Drawable drawable) {
        // Typed methods call super.placeholder, not placeholder; calling the overrides here would
        // recurse without end.
        return (AppRequestOptions) super.placeholder(drawable);
    }

    public final AppRequestOptions withPlaceholderRes(int placeholderRes) {
        return (AppRequestOptions) super.placeholder(placeholderRes);
    }

    public final AppRequestOptions withTransformation(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    public final AppRequestOptions withOptions(RequestOptions options) {
        // Merges the settings of another options object into this one. AppRequestManager uses this
        // to convert plain RequestOptions.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final AppRequestOptions clone() {
        // The copy keeps this class, so the cast succeeds and the clone can go on chaining typed
        // methods.
        return (AppRequestOptions) super.clone();
    }
}
