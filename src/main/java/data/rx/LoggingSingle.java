/*
 * Wraps a Single so success, subscription and disposal each log with the tag; on success only the
 * value's class is logged, not the value.
 */
package data.rx;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

final class LoggingSingle implements SingleTransformer {

    private final String tag;

    @Override
    public final SingleSource apply(final Single upstream) {
        return upstream
                .doOnSuccess(new SingleSuccessLogger(tag))
                .doOnSubscribe(new SingleSubscribeLogger(tag))
                .doOnDispose(new SingleDisposeLogger(tag));
    }

    LoggingSingle(final String tag) {
        this.tag = tag;
    }
}
