package data.rx;

import timber.log.Timber;

final class CompletableDisposeLogger implements b.b.d.a_2 {

    private final String tag;

    @Override
    public final void a() {
        // No thread name here, matching the single dispose logger.
        Timber.v("[%s] [dispose] [completable]",
                tag);
    }

    CompletableDisposeLogger(final String tag) {
        this.tag = tag;
    }
}
