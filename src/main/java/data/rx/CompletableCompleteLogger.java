/*
 * Logs at verbose level, with the tag and current thread name, when a Completable finishes;
 * LoggingCompletable attaches it through doOnComplete.
 */
package data.rx;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class CompletableCompleteLogger implements Action {

    private final String tag;

    @Override
    public final void run() {
        Timber.v("[%s] [onComplete] [Thread:%s] [completable]",
                tag,
                Thread.currentThread().getName());
    }

    CompletableCompleteLogger(final String tag) {
        this.tag = tag;
    }
}
