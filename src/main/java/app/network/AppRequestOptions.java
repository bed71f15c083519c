package app.network;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * The b overrides route base-type calls to the typed methods, so chains keep AppRequestOptions.
 */
public final class AppRequestOptions extends com.bumptech.glide.g.e implements Cloneable {
    @Override
    public final com.bumptech.glide.g.e b(int placeholderRes) {
        return withPlaceholderRes(placeholderRes);
    }

    @Override
    public final com.bumptech.glide.g.e b(Drawable drawable) {
        return withPlaceholder(drawable);
    }

    @Override
    public final com.bumptech.glide.g.e b(com.bumptech.glide.c.m transformation) {
        return withTransformation(transformation);
    }

    @Override
    public final com.bumptech.glide.g.e b(com.bumptech.glide.g.e options) {
        return withOptions(options);
    }

    public final AppRequestOptions withPlaceholder(Drawable drawable) {
        // Typed methods call super.b, not b; calling the overrides here would recurse without end.
        return (AppRequestOptions) super.b(drawable);
    }

    public final AppRequestOptions withPlaceholderRes(int placeholderRes) {
        return (AppRequestOptions) super.b(placeholderRes);
    }

    public final AppRequestOptions withTransformation(com.bumptech.glide.c.m<Bitmap> transformation) {
        return (AppRequestOptions) super.b(transformation);
    }

    public final AppRequestOptions withOptions(com.bumptech.glide.g.e options) {
        return (AppRequestOptions) super.b(options);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (AppRequestOptions) super.f();
    }
}
