package app.network;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.e_2;

public final class AppRequestManager extends com.bumptech.glide.l {
    @Override
    public final com.bumptech.glide.k b(Object model) {
        return load(model);
    }

    public final AppRequestBuilder<Drawable> load(Object model) {
        return (AppRequestBuilder) super.b(model);
    }

    @Override
    protected final void a(com.bumptech.glide.g.e options) {
        // Options set here are always stored as AppRequestOptions, wrapping any other kind first.
        if (options instanceof AppRequestOptions) {
            super.a(options);
        } else {
            super.a(new AppRequestOptions().withOptions(options));
        }
    }

    @Override
    public final com.bumptech.glide.k a(Class resourceClass) {
        // Every builder made by a(Class) is an AppRequestBuilder.
        return new AppRequestBuilder(this.a, this, resourceClass, this.b);
    }

    public AppRequestManager(e_2 glide, com.bumptech.glide.d.h lifecycle, com.bumptech.glide.d.m requestTracker, Context context) {
        super(glide, lifecycle, requestTracker, context);
    }
}
