/*
 * Checks that ConnectionTypeComparator, used with distinctUntilChanged, drops a repeated CONNECTED
 * but lets a repeated NOT_CONNECTED through.
 */
package app.network;

import static domain.connection.ConnectionState.CONNECTED;
import static domain.connection.ConnectionState.NOT_CONNECTED;

import io.reactivex.Observable;

import org.junit.Test;

public class ConnectionTypeComparatorTest {
  @Test
  public void repeatsDroppedExceptNotConnected() {
    Observable.just(CONNECTED, CONNECTED, NOT_CONNECTED, NOT_CONNECTED, CONNECTED, CONNECTED)
        .distinctUntilChanged(ConnectivityMonitor.ConnectionTypeComparator.INSTANCE)
        .test()
        .assertValues(CONNECTED, NOT_CONNECTED, NOT_CONNECTED, CONNECTED);
  }
}
