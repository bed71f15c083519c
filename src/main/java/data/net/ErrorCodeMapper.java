/*
 * Converts one integer code into another, as implementations define.
 */
package data.net;

public interface ErrorCodeMapper {
    int map(int code);
}
