package data.tracking;

/**
 * Source of Firebase Remote Config values, exposed here only through logging.
 */
public interface RemoteConfigProvider {

  /**
   * Logs 'greeting' Firebase Remote Config value.
   */
  void logGreeting();
}
