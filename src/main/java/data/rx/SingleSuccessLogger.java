/*
 * Logs at debug level, above the other loggers' verbose, on a Single's success, with tag, thread
 * name and only the result's class.
 */
package data.rx;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class SingleSuccessLogger implements Consumer {

    private final String tag;

    @Override
    public final void accept(final Object response) {

        Timber.d("[%s] [onSuccess] [Thread:%s] [single] [response: %s] ",
                tag,
                Thread.currentThread().getName(),
                response.getClass());
    }

    SingleSuccessLogger(final String tag) {
        this.tag = tag;
    }
}
