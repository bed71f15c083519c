/*
 * Logs the tag at verbose level when a Completable is disposed; no thread name is recorded.
 */
package data.rx;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class CompletableDisposeLogger implements Action {

    private final String tag;

    @Override
    public final void run() {
        Timber.v("[%s] [dispose] [completable]",
                tag);
    }

    CompletableDisposeLogger(final String tag) {
        this.tag = tag;
    }
}
