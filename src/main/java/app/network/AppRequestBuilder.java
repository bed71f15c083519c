package app.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.e_2;

/**
 * Each with* method replaces b and returns this builder, so it changes this instance rather than a
 * copy.
 */
public final class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.k<TranscodeType> implements Cloneable {
    @Override
    public final com.bumptech.glide.k b(com.bumptech.glide.m transitionOptions) {
        return withTransition(transitionOptions);
    }

    public final AppRequestBuilder<TranscodeType> withTransition(com.bumptech.glide.m<?, ? super TranscodeType> transitionOptions) {
        return (AppRequestBuilder) super.b(transitionOptions);
    }

    public final AppRequestBuilder<TranscodeType> withPlaceholder(Drawable drawable) {
        // The else branch wraps b in AppRequestOptions via withOptions before applying the change;
        // all three with* methods follow this pattern.
        if (b() instanceof AppRequestOptions) {
            b = ((AppRequestOptions) b()).withPlaceholder(drawable);
        } else {
            b = new AppRequestOptions().withOptions(b).withPlaceholder(drawable);
        }
        return this;
    }

    public final AppRequestBuilder<TranscodeType> withPlaceholderRes(int placeholderRes) {
        if (b() instanceof AppRequestOptions) {
            b = ((AppRequestOptions) b()).withPlaceholderRes(placeholderRes);
        } else {
            b = new AppRequestOptions().withOptions(b).withPlaceholderRes(placeholderRes);
        }
        return this;
    }

    public final AppRequestBuilder<TranscodeType> withTransformation(com.bumptech.glide.c.m<Bitmap> transformation) {
        if (b() instanceof AppRequestOptions) {
            b = ((AppRequestOptions) b()).withTransformation(transformation);
        } else {
            b = new AppRequestOptions().withOptions(b).withTransformation(transformation);
        }
        return this;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (AppRequestBuilder) super.a();
    }

    /**
     * Package-private: built by AppRequestManager.a(Class) in this package.
     */
    AppRequestBuilder(e_2 glide, com.bumptech.glide.l requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
