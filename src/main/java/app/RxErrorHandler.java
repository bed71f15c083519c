/*
 * Global RxJava error handler. It unwraps UndeliverableException to its cause, logs ApiException
 * only at verbose level, and logs and reports every other error through errorReporter, never
 * rethrowing.
 */
package app;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import data.net.ApiException;

import timber.log.Timber;

final class RxErrorHandler implements Consumer {
  private final AndroidApp androidApp;

  RxErrorHandler(AndroidApp androidApp) {
    super();
    this.androidApp = androidApp;
  }

  @Override public final void accept(Object throwable) {
    // Rx wraps errors that have no subscriber left; unwrapping lets an ApiException cause still
    // match below.
    if (throwable instanceof UndeliverableException) {
      throwable = ((Throwable) throwable).getCause();
    }
    if (throwable instanceof ApiException) {
      Timber.v("RxPlugin RetrofitException - consuming error and launching Login activity");
    } else {
      Timber.e(((Throwable) throwable), "Unhandled exception - swallowing");
      androidApp.errorReporter.logException(((Throwable) throwable));
    }
  }
}
