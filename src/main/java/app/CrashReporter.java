package app;

/**
 * Sends every uncaught exception, on any thread, to errorReporter.
 */
final class CrashReporter implements Thread.UncaughtExceptionHandler {
  private final AndroidApp androidApp;

  @Override public final void uncaughtException(Thread thread, Throwable throwable) {
    androidApp.errorReporter.logException(throwable);
  }

  /**
   * errorReporter must already be injected when this handler runs.
   */
  CrashReporter(AndroidApp androidApp) {
    this.androidApp = androidApp;
  }
}
