package data.rx;

import timber.log.Timber;

final class SingleSubscribeLogger implements b.b.d.f {

    private final String tag;

    @Override
    public final void a(final Object disposable) {
        // The argument is ignored; only the tag and current thread are logged.
        Timber.v("[%s] [subscribe] [Thread:%s] [single]",
                tag,
                Thread.currentThread().getName());
    }

    SingleSubscribeLogger(final String tag) {
        this.tag = tag;
    }
}
