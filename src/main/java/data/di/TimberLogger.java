package data.di;

import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

/**
 * Logger for the logging interceptor that forwards to Timber.
 */
final class TimberLogger implements HttpLoggingInterceptor.Logger {

    /**
     * Shared single instance; every message is written through Timber at debug level.
     */
    static final HttpLoggingInterceptor.Logger INSTANCE = new TimberLogger();

    private TimberLogger() {
    }

    @Override
    public final void log(String message) {
        Timber.d(message);
    }

}
