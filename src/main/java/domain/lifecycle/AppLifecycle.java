package domain.lifecycle;

import b.b.m;

/**
 * Source of AppState values that change between Foreground and Background.
 */
public interface AppLifecycle {
  m<AppState> observeState();
}
