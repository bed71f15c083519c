/*
 * Shared click listener that does nothing, for APIs that need a listener, such as the snackbar's
 * OK action.
 */
package app.network;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    /**
     * The private constructor makes this the only instance.
     */
    static final View.OnClickListener NO_OP_LISTENER = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }

    private NoOpClickListener() {
    }
}
