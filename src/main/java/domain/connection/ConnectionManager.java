package domain.connection;

import io.reactivex.Observable;

/**
 * Tells the current connection state, emits its changes and can be asked to check again.
 */
public interface ConnectionManager {
  ConnectionState getState();

  Observable<ConnectionState> observeState();

  void reconnect();
}
