/*
 * Maps a fixed set of HTTP status codes to generic error string resources: 400, 401, 403, 404,
 * 405, 408, 409, 413, 415, 422, 500 and 503. It returns -1 for any other code, such as 402 or 502.
 */
package app.network;

import app.R;
import data.net.ErrorCodeMapper;

public final class HttpErrorMessageMapper implements ErrorCodeMapper {
    @Override
    public final int map(int statusCode) {
        int messageRes;
        // Every case ends in break, so placing the default in the middle changes nothing. Java
        // matches case labels regardless of their order.
        switch (statusCode) {
            case 400:
                messageRes = R.string.error_message_400;
                break;
            case 401:
                messageRes = R.string.error_message_401;
                break;
            default:
                // -1 means no message, and callers must check for it before using the value as a
                // resource id.
                messageRes = -1;
                break;
            case 403:
                messageRes = R.string.error_message_403;
                break;
            case 404:
                messageRes = R.string.error_message_404;
                break;
            case 405:
                messageRes = R.string.error_message_405;
                break;
            case 408:
                messageRes = R.string.error_message_408;
                break;
            case 409:
                messageRes = R.string.error_message_409;
                break;
            case 413:
                messageRes = R.string.error_message_413;
                break;
            case 415:
                messageRes = R.string.error_message_415;
                break;
            case 422:
                messageRes = R.string.error_message_422;
                break;
            case 500:
                messageRes = R.string.error_message_500;
                break;
            case 503:
                messageRes = R.string.error_message_503;
                break;
        }
        return messageRes;
    }
}
