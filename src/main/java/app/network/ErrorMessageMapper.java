/*
 * Maps HTTP status codes to string resources. It holds a table of messages keyed by status plus
 * auth action, and a fallback ErrorCodeMapper. map(int) returns whatever the fallback gives for
 * the code.
 */
package app.network;

import android.util.SparseIntArray;

import app.R;
import data.net.AuthAction;
import data.net.ErrorCodeMapper;
import data.net.HttpCodeMapper;

public final class ErrorMessageMapper implements HttpCodeMapper {
    /**
     * Keys come from errorKey, and values are string resource ids. A later put with the same key
     * replaces the earlier value.
     */
    private final SparseIntArray errorMessages;
    private final ErrorCodeMapper fallbackMapper;

    // Combines an action and a status code into a single lookup key.
    private static int errorKey(int statusCode, AuthAction authAction) {
        // Example: an action whose hashCode is h and status 401 give the key 31*h + 401, with int
        // overflow wrapping. Enum hashCode is identity-based, so keys are stable only within one
        // process run.
        return (authAction.hashCode() * 31) + statusCode;
    }

    public ErrorMessageMapper(ErrorCodeMapper fallbackMapper) {
        this.fallbackMapper = fallbackMapper;
        this.errorMessages = new SparseIntArray();
        this.errorMessages.put(errorKey(401, AuthAction.LOGIN), R.string.error_bad_password);
        this.errorMessages.put(errorKey(401, AuthAction.ACTIVATION_EMAIL), R.string.error_activation_email_link_invalid);
        this.errorMessages.put(errorKey(422, AuthAction.REGISTRATION), R.string.error_message_422_registration_data_error);
        this.errorMessages.put(errorKey(422, AuthAction.BANKACCOUNT), R.string.error_message_422_bank_account_details_incorrect);
        this.errorMessages.put(errorKey(400, AuthAction.COMTECH), R.string.error_message_400_register_consultation);
        this.errorMessages.put(errorKey(404, AuthAction.FACTSHEET), R.string.error_message_404_factsheet);
    }

    @Override
    public final int map(int statusCode) {
        // The result depends only on the status code and the fallback mapper.
        return this.fallbackMapper.map(statusCode);
    }
}
