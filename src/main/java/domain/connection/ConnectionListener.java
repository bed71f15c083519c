package domain.connection;

/**
 * Marks the part that reacts to connection changes; the application holds it for its lifetime.
 */
public interface ConnectionListener {
}
