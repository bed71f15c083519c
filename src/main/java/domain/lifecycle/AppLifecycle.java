/*
 * Exposes the app's foreground and background changes as an Observable stream of AppState values.
 */
package domain.lifecycle;

import io.reactivex.Observable;

public interface AppLifecycle {
  Observable<AppState> observeState();
}
