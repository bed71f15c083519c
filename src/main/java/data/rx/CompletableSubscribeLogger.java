/*
 * Logs the tag and subscribing thread at verbose level on subscription; the disposable it receives
 * is ignored.
 */
package data.rx;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class CompletableSubscribeLogger implements Consumer {

    private final String tag;

    @Override
    public final void accept(final Object disposable) {
        Timber.v("[%s] [subscribe] [Thread:%s] [completable]",
                tag,
                Thread.currentThread().getName());
    }

    CompletableSubscribeLogger(String tag) {
        this.tag = tag;
    }
}
