package app.network;

import android.content.Context;

import com.bumptech.glide.e_2;

public final class GlideUtils {
    public static AppRequestManager getRequestManager(Context context) {
        // Throws ClassCastException if e_2.b returns any other request manager type.
        return (AppRequestManager) e_2.b(context);
    }
}
