package app.util;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class DimensionsKt {
    // Converts a dp value to pixels using the system display density.
    public static final float dpToPx(int $receiver) {
        // With density 2.0, 16 dp becomes 32.0 px; no Context is needed.
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
        return $receiver * system.getDisplayMetrics().density;
    }
}
