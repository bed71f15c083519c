package data.rx;

import b.b.e_2;
import b.b.y;

import domain.scheduling2.TaggedSchedulerComposer;

/**
 * Each call returns a fresh logging transformer that puts the tag on every line.
 */
public final class LoggingSchedulers implements TaggedSchedulerComposer {

    @Override
    public final e_2 completableFor(final String tag) {
        return new LoggingCompletable(tag);
    }

    @Override
    public final <T> y<T, T> singleFor(final String tag) {
        return new LoggingSingle(tag);
    }
}
