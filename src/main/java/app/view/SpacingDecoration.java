package app.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.util.DimensionsKt;

/**
 * Spacing between the pages of the horizontal About list: each page gets half the gap on either
 * side, so two neighbours sit one full gap apart and a snapped page stays centred.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    // Full gap between two pages, in dp.
    private static final int SPACING_DP = 16;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int halfSpacing = (int) (DimensionsKt.dpToPx(SPACING_DP) / 2);
        outRect.left = halfSpacing;
        outRect.right = halfSpacing;
    }
}
