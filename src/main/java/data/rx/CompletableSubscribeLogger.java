package data.rx;

import timber.log.Timber;

final class CompletableSubscribeLogger implements b.b.d.f {

    private final String tag;

    @Override
    public final void a(final Object disposable) {
        // The disposable argument is ignored; only the tag and thread are printed.
        Timber.v("[%s] [subscribe] [Thread:%s] [completable]",
                tag,
                Thread.currentThread().getName());
    }

    CompletableSubscribeLogger(String tag) {
        this.tag = tag;
    }
}
