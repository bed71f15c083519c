package app.network;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideUtils {
    public static AppRequestManager getRequestManager(Context context) {
        // Throws ClassCastException if Glide.with returns any other request manager type.
        return (AppRequestManager) Glide.with(context);
    }
}
