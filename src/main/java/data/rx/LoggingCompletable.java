package data.rx;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;

final class LoggingCompletable implements CompletableTransformer {

    private final String tag;

    /**
     * Each stage wraps the one before it; the operator each logger is passed to decides the event
     * it logs.
     */
    @Override
    public final CompletableSource apply(final Completable upstream) {
        // Hooks logging into completion, subscription and disposal in turn.
        return upstream
                .doOnComplete(new CompletableCompleteLogger(tag))
                .doOnSubscribe(new CompletableSubscribeLogger(tag))
                .doOnDispose(new CompletableDisposeLogger(tag));
    }

    /**
     * The tag is stored as given and printed in every line.
     */
    LoggingCompletable(final String tag) {
        this.tag = tag;
    }
}
