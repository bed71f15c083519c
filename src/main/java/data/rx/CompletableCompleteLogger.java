package data.rx;

import timber.log.Timber;

final class CompletableCompleteLogger implements b.b.d.a_2 {

    private final String tag;

    @Override
    public final void a() {
        // Logged at verbose level, unlike the single success logger, which uses debug.
        Timber.v("[%s] [onComplete] [Thread:%s] [completable]",
                tag,
                Thread.currentThread().getName());
    }

    CompletableCompleteLogger(final String tag) {
        this.tag = tag;
    }
}
