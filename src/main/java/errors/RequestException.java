package errors;

/**
 * An API request that failed, with the reason.
 */
public class RequestException extends Exception {
    public RequestException(Throwable cause) {
        super(cause);
    }
}
