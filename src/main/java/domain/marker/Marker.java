/*
 * Declares an empty interface with no methods, so implementing it adds a type and no behaviour.
 */
package domain.marker;

public interface Marker {
  // интерфейс-маркер
}
