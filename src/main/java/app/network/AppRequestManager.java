package app.network;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestManager extends RequestManager {
    @Override
    public final AppRequestBuilder<Drawable> load(Object model) {
        return (AppRequestBuilder) super.load(model);
    }

    /**
     * Typed load of a URL or path; returns an AppRequestBuilder as load(Object) does.
     */
    @Override
    public final AppRequestBuilder<Drawable> load(String string) {
        return (AppRequestBuilder) super.load(string);
    }

    /**
     * Typed load of a drawable resource id; returns an AppRequestBuilder as load(Object) does.
     */
    @Override
    public final AppRequestBuilder<Drawable> load(Integer resourceId) {
        return (AppRequestBuilder) super.load(resourceId);
    }

    @Override
    protected final void setRequestOptions(RequestOptions options) {
        // Options set here are always stored as AppRequestOptions, wrapping any other kind first.
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new AppRequestOptions().withOptions(options));
        }
    }

    @Override
    public final RequestBuilder as(Class resourceClass) {
        // Every builder made by as(Class) is an AppRequestBuilder.
        return new AppRequestBuilder(this.glide, this, resourceClass, this.context);
    }

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestTracker, Context context) {
        super(glide, lifecycle, requestTracker, context);
    }
}
