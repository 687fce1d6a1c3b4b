package errors;

/**
 * An API answer that reports a failure; result is its code, such as "INVALID".
 */
public class ResponseException extends Exception {
    public final String result;

    public ResponseException(String result) {
        super(result);
        this.result = result;
    }
}
