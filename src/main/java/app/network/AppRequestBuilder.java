/*
 * Glide request builder whose with* methods return AppRequestBuilder, so option chains keep this
 * type instead of widening to the base RequestBuilder. AppRequestManager.as(Class) creates every
 * instance, and each typed setter calls the matching inherited setter and casts the result.
 */
package app.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;

/**
 * Each with* method sets the option through the inherited setter and returns this builder, so it
 * changes this instance rather than a copy.
 */
public final class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Routes calls made through the base type to withTransition, so even untyped callers get the
     * same instance back.
     */
    @Override
    public final RequestBuilder transition(TransitionOptions transitionOptions) {
        return withTransition(transitionOptions);
    }

    public final AppRequestBuilder<TranscodeType> withTransition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The cast holds because the inherited setter returns this builder, whose runtime type is
        // AppRequestBuilder.
        return (AppRequestBuilder) super.transition(transitionOptions);
    }

    public final AppRequestBuilder<TranscodeType> withPlaceholder(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    public final AppRequestBuilder<TranscodeType> withPlaceholderRes(int placeholderRes) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(placeholderRes);
    }

    /**
     * Accepts only bitmap transformations and applies them through the inherited transform.
     */
    public final AppRequestBuilder<TranscodeType> withTransformation(Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> clone() {
        // The cast relies on the inherited clone keeping this runtime class, which lets a copied
        // builder go on using the typed setters.
        return (AppRequestBuilder) super.clone();
    }

    /**
     * Package-private: built by AppRequestManager.as(Class) in this package.
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
