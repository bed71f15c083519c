/*
 * Empty interface that declares no methods of its own.
 */
package data.net;

public interface ApiService {
}
