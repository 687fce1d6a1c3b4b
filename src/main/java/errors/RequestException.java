/*
 * Checked exception that only wraps the cause of a failed request.
 */
package errors;

public class RequestException extends Exception {
    public RequestException(Throwable cause) {
        super(cause);
    }
}
