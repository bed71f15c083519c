/*
 * Hands out per-tag transformers that add only lifecycle logging to a Completable or Single; each
 * call creates a new transformer bound to the given tag.
 */
package data.rx;

import io.reactivex.CompletableTransformer;
import io.reactivex.SingleTransformer;

import domain.scheduling2.TaggedSchedulerComposer;

public final class LoggingSchedulers implements TaggedSchedulerComposer {

    @Override
    public final CompletableTransformer completableFor(final String tag) {
        return new LoggingCompletable(tag);
    }

    @Override
    public final <T> SingleTransformer<T, T> singleFor(final String tag) {
        return new LoggingSingle(tag);
    }
}
