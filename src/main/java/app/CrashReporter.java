package app;

/**
 * Sends every uncaught exception, on any thread, to errorReporter, then hands it on to the handler
 * that was installed before, which ends the process.
 */
final class CrashReporter implements Thread.UncaughtExceptionHandler {
  private final AndroidApp androidApp;
  private final Thread.UncaughtExceptionHandler previousHandler;

  @Override public final void uncaughtException(Thread thread, Throwable throwable) {
    androidApp.errorReporter.logException(throwable);
    if (previousHandler != null) {
      previousHandler.uncaughtException(thread, throwable);
    }
  }

  /**
   * errorReporter must already be injected when this handler runs.
   */
  CrashReporter(AndroidApp androidApp) {
    this.androidApp = androidApp;
    this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
  }
}
