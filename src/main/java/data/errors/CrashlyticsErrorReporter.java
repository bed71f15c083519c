/*
 * Reports errors to Crashlytics and mirrors each report as an analytics event through the injected
 * AnalyticsTracker. For HTTP API failures it attaches the response code, message, method and a URL
 * with numeric path segments masked as custom keys. It then logs a wrapping RequestException whose
 * message is the method plus that URL, so failures of the same endpoint group together. Untagged
 * exceptions go straight to Crashlytics and are tracked as swallowed errors by their toString.
 */
package data.errors;

import com.crashlytics.android.Crashlytics;

import data.tracking.AnalyticsTracker;
import data.net.ApiException;

import io.fabric.sdk.android.Fabric;

import java.util.regex.Pattern;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

public final class CrashlyticsErrorReporter implements ErrorReporter {

  private final Fabric fabric;
  private final AnalyticsTracker analytics;
  //region Constructors

  @Inject public CrashlyticsErrorReporter(Fabric fabric, AnalyticsTracker analytics) {
    this.fabric = fabric;
    this.analytics = analytics;
  }
  //endregion

  //region ErrorReporter implementation

  /** {@inheritDoc} */
  @Override public final void logInitialized() {
    Timber.d("Fabric initialized " + Fabric.isInitialized() + " ");
  }

  /** {@inheritDoc} */
  @Override public final void logExceptionWithTag(Throwable throwable, String tag) {
    // Any other throwable passed here, including an ApiException that is not an HTTP error, is
    // neither logged nor tracked.
    if (throwable instanceof ApiException &&
        ApiException.isHttpError(throwable)) {

      ApiException apiException = (ApiException) throwable;

      Response response = apiException.getResponse();

      String description = apiException.getDescription();
      // For example, /3/movie/550/reviews and /3/movie/550?page=2 become /3/movie/###/reviews and
      // /3/movie/###?page=2, while a segment such as 550a stays unchanged.
      String urlString = response.raw().request().url().toString();
      // Numeric path segments are masked so that requests group together.
      String obfuscatedUrl =
          Pattern.compile("(?<=/)\\d+(?=/|\\?|$)").matcher(urlString).replaceAll("###");
      String methodName = response.raw().request().method();


      // Custom keys are set before logException so that the report logged below carries them.
      Crashlytics.setInt("ErrorCode", response.code());
      Crashlytics.setString("ErrorMessage", response.message());
      Crashlytics.setString("Url", obfuscatedUrl);
      Crashlytics.setString("Method", methodName);
      if (description != null) {
        Crashlytics.setString("Description", description);
      }
      // Wrapping keeps the original throwable as the cause, while the message, such as GET
      // /3/movie/###/reviews, gives one title per endpoint.
      Crashlytics.logException(new RequestException(methodName + " " + obfuscatedUrl, throwable));

      // The tag, not the error text, is passed as the message of the network error event.
      analytics.trackNetworkError(tag);
    }
  }

  /** {@inheritDoc} */
  @Override public final void logException(
      Throwable throwable) {
    Crashlytics.logException(throwable);
    // toString yields the class name and message, so the analytics event carries no stack trace.
    analytics.trackSwallowedError(throwable.toString());
  }

  private static final class RequestException extends Exception {

    public RequestException(String message, Throwable throwable) {
      super(message, throwable);
    }
  }
  //endregion
}
