package app.network;

import timber.log.Timber;

public final class FilteredDebugTree extends Timber.DebugTree {
    // Drops warning, verbose and debug messages.
    @Override
    protected final void log(int priority, String tag, String message, Throwable throwable) {
        // Info, error and assert (4, 6, 7) still reach the base tree.
        if (priority != 5 && priority != 2 && priority != 3) {
            super.log(priority, tag, message, throwable);
        }
    }
}
