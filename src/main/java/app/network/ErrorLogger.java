/*
 * Logs a failed observable at error level with its throwable and a message naming source and
 * scope, for example "Error observing - feed :: load".
 */
package app.network;

import timber.log.Timber;

public final class ErrorLogger {
    public static void logObservableError(Throwable throwable, String source, String scope) {
        StringBuilder sb = new StringBuilder();
        sb.append("Error observing - ");
        sb.append(source);
        sb.append(" :: ");
        sb.append(scope);
        Timber.e(throwable, sb.toString());
    }
}
