package data.common;

/**
 * Holds shared constants only; final, so it cannot be subclassed.
 */
public final class AppConstants {
  public static final Integer DEFAULT_LIMIT = 90;
  /** Connect and read timeout of the HTTP client, in seconds. */
  public static final Integer TIMEOUT_SECONDS = 90;
}
