package data.net;

/**
 * Turns an HTTP status code into the value ApiException.getErrorCode reports.
 */
public interface HttpCodeMapper {
    int map(int code);
}
