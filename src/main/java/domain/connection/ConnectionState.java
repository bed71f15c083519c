package domain.connection;

/**
 * Whether the device has a usable network connection.
 */
public enum ConnectionState {
  CONNECTED,
  NOT_CONNECTED
}
