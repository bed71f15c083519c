/*
 * Timber debug tree that sends info, error, assert and any other priority to Logcat.
 */
package app.network;

import android.util.Log;

import timber.log.Timber;

public final class FilteredDebugTree extends Timber.DebugTree {
    // Drops warning, verbose and debug messages.
    @Override
    protected final void log(int priority, String tag, String message, Throwable throwable) {
        // Warnings are dropped as well, so BasePresenter's default-callback warnings never reach
        // Logcat through this tree.
        if (priority != Log.WARN && priority != Log.VERBOSE && priority != Log.DEBUG) {
            super.log(priority, tag, message, throwable);
        }
    }
}
