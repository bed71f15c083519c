package data.net;

import java.io.IOException;

import javax.annotation.Nullable;

import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Error raised by API calls, classified by {@link ErrorKind}.
 */
public final class ApiException extends RuntimeException {

    @Nullable
    private final Response response;
    private final int errorKind;
    @Nullable
    private final Retrofit retrofit;
    @Nullable
    private final String errorBody;
    @Nullable
    private final String url;
    private final HttpCodeMapper codeMapper;

    @Nullable
    public final String getDescription() {
        return description;
    }

    private final String description;

    ApiException(String message, String url, Response response, int errorKind,
                        Throwable exception, Retrofit retrofit, HttpCodeMapper codeMapper) {
        super(message, exception);
        this.url = url;
        this.response = response;
        // Must come after the response assignment, since readErrorBody reads this.response.
        // Reading the error body consumes it, so later reads of response.errorBody() get nothing.
        this.errorBody = readErrorBody();
        this.errorKind = errorKind;
        this.retrofit = retrofit;
        this.codeMapper = codeMapper;
        // description stays null when there is no body, the body is not JSON, or it lacks a
        // "description" field.
        this.description = new ErrorDescription(errorBody, (byte) 0).description;
    }

    /**
     * Returns null when there is no response or no error body, and also when reading fails; the
     * IOException is only logged.
     */
    @Nullable
    private String readErrorBody() {
        String errorBody = null;
        if (this.response == null || this.response.errorBody() == null) {
            return null;
        }
        try {
            errorBody = this.response.errorBody().string();
        } catch (IOException ioe) {
            Timber.e(ioe);
        }
        return errorBody;
    }

    public static ApiException httpError(
            String url,
            Response response,
            Retrofit retrofit,
            HttpCodeMapper codeMapper
    ) {
        // Status code plus reason, e.g. 404 with "Not Found" gives "404 Not Found".
        String message = response.code() + " " + response.message();

        ApiException.Builder builder = new ApiException.Builder();
        builder.message = message;
        builder.url = url;
        builder.response = response;
        builder.errorKind = ErrorKind.HTTP;
        builder.retrofit = retrofit;
        builder.codeMapper = codeMapper;
        return builder.build();
    }

    /**
     * url, response, retrofit and codeMapper stay null for this kind; message is null if the cause
     * has none.
     */
    public static ApiException networkError(IOException exception) {
        ApiException.Builder builder = new ApiException.Builder();
        builder.message = exception.getMessage();
        builder.errorKind = ErrorKind.NETWORK;
        builder.cause = exception;
        return builder.build();
    }

    /**
     * Same shape as networkError; any throwable that is neither HTTP nor IO ends up here.
     */
    public static ApiException unexpectedError(Throwable exception) {
        ApiException.Builder builder = new ApiException.Builder();
        builder.message = exception.getMessage();
        builder.errorKind = ErrorKind.UNEXPECTED;
        builder.cause = exception;
        return builder.build();
    }

    /**
     * True only for an ApiException of kind HTTP; any other throwable, including null, gives
     * false.
     */
    public static boolean isHttpError(Throwable error) {
        return error instanceof ApiException && ((ApiException) error).errorKind == ErrorKind.HTTP;
    }

    /**
     * The response of an http error; null for the other kinds.
     */
    public final Response getResponse() {
        return response;
    }

    /**
     * The mapped http status code for the error, or -1 if this is not an http error
     */
    public final int getErrorCode() {
        // response and codeMapper are only set for HTTP errors, so other kinds must return before
        // map is called.
        if (errorKind != ErrorKind.HTTP) {
            Timber.w("Error message only available for http exception types");
            return -1;
        } else {
            return codeMapper.map(response.code());
        }
    }

    /**
     * Fields left unset stay null or 0; errorKind 0 matches no ErrorKind constant.
     */
    public static final class Builder {
        String message;
        String url;
        Response response;
        int errorKind;
        Throwable cause;
        Retrofit retrofit;
        HttpCodeMapper codeMapper;

        public final ApiException build() {
            return new ApiException(message, url, response, errorKind, cause, retrofit,
                    codeMapper);
        }
    }

    /**
     * Identifies the event kind which triggered a {@link ApiException}.
     */
    public static final class ErrorKind {
        /**
         * An {@link ApiException} with this kind was caused by an unsuccessful http response.
         */
        public static final int HTTP = 2;

        /**
         * An {@link ApiException} with this kind was caused by an {@link java.io.IOException}.
         */
        public static final int NETWORK = 1;

        /**
         * An {@link ApiException} with this kind was caused by any other error.
         */
        public static final int UNEXPECTED = 3;

        protected ErrorKind() {
        }
    }

}
