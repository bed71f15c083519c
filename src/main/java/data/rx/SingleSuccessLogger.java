package data.rx;

import timber.log.Timber;

final class SingleSuccessLogger implements b.b.d.f {

    private final String tag;

    @Override
    public final void a(final Object response) {

        // Logs only the response's class, not its contents; a null response would throw.
        Timber.d("[%s] [onSuccess] [Thread:%s] [single] [response: %s] ",
                tag,
                Thread.currentThread().getName(),
                response.getClass());
    }

    SingleSuccessLogger(final String tag) {
        this.tag = tag;
    }
}
