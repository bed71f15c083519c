/*
 * Lists the two states AppLifecycle can emit: foreground and background.
 */
package domain.lifecycle;

public enum AppState {
  Foreground,
  Background
}
