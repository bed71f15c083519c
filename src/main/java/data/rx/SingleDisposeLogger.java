/*
 * Logs the tag at verbose level when a Single is disposed; no thread name is recorded.
 */
package data.rx;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class SingleDisposeLogger implements Action {

    private final String tag;

    @Override
    public final void run() {
        Timber.v("[%s] [dispose] [single]",
                tag);
    }

    SingleDisposeLogger(final String tag) {
        this.tag = tag;
    }
}
