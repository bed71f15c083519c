package data.rx;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

final class LoggingSingle implements SingleTransformer {

    private final String tag;

    @Override
    public final SingleSource apply(final Single upstream) {
        final SingleSuccessLogger successLogger = new SingleSuccessLogger(tag);
        final Single withSuccess = upstream.doOnSuccess(successLogger);
        final SingleSubscribeLogger subscribeLogger = new SingleSubscribeLogger(tag);
        final Single withSubscribe = withSuccess.doOnSubscribe(subscribeLogger);
        final SingleDisposeLogger disposeLogger = new SingleDisposeLogger(tag);
        return withSubscribe.doOnDispose(disposeLogger);
    }

    LoggingSingle(final String tag) {
        this.tag = tag;
    }
}
