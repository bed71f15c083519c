package data.tracking;

import android.app.Activity;

/**
 * Records viewed screens and errors for analytics. Callers pass plain strings; the implementation
 * chooses event names and whether anything is sent while disabled.
 */
public interface AnalyticsTracker {

  /**
   * Enables analytics.
   *
   * @param enabled true enabled, false disabled.
   */
  void setAnalyticsEnabled(Boolean enabled);

  /**
   * Tracks current viewed screen.
   *
   * @param context activity context.
   * @param screen screen name.
   */
  void trackScreen(Activity context, String screen);

  /**
   * Tracks general type of error.
   *
   * @param errorMessage content of error message.
   */
  void trackGeneralError(String errorMessage);

  /**
   * Tracks an error that was handled without being shown.
   *
   * @param errorMessage content of error message.
   */
  void trackSwallowedError(String errorMessage);

  /**
   * Tracks network errors.
   *
   * @param errorMessage content of error message.
   */
  void trackNetworkError(String errorMessage);
}
