package data.rx;

import timber.log.Timber;

final class SingleDisposeLogger implements b.b.d.a_2 {

    private final String tag;

    @Override
    public final void a() {
        // Unlike subscribe and success, no thread name is logged here.
        Timber.v("[%s] [dispose] [single]",
                tag);
    }

    SingleDisposeLogger(final String tag) {
        this.tag = tag;
    }
}
