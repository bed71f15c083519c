package data.errors;

/**
 * Logs errors to an external monitoring system (such as Crashlytics).
 */
public interface ErrorReporter {

  /**
   * Logs that the external error reporting service has been initialized.
   */
  void logInitialized();

  /**
   * Logs an exception to the external error reporting service.
   */
  void logException(Throwable throwable);

  /**
   * The tag names where the error came from; implementations may report only some error types.
   */
  void logExceptionWithTag(Throwable throwable, String tag);
}
