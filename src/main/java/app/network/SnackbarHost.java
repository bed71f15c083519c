/*
 * FrameLayout that anchors indefinite snackbars with an OK action and allows up to ten lines of
 * message text.
 */
package app.network;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.R;

public class SnackbarHost extends FrameLayout {
    public SnackbarHost(Context context) {
        super(context);
    }

    public final void showSnackbar(int messageRes) {
        makeSnackbar(messageRes).show();
    }

    public final Snackbar makeSnackbar(int messageRes) {
        // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed. A snackbar action click
        // dismisses it, so the no-op listener is enough for OK to close it.
        Snackbar snackbar = Snackbar.make(this, messageRes, Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok, NoOpClickListener.NO_OP_LISTENER);
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(10);
        return snackbar;
    }
}
