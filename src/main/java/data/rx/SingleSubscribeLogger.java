/*
 * Logs the tag and subscribing thread at verbose level on subscription to a Single; the disposable
 * argument is ignored.
 */
package data.rx;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class SingleSubscribeLogger implements Consumer {

    private final String tag;

    @Override
    public final void accept(final Object disposable) {
        Timber.v("[%s] [subscribe] [Thread:%s] [single]",
                tag,
                Thread.currentThread().getName());
    }

    SingleSubscribeLogger(final String tag) {
        this.tag = tag;
    }
}
