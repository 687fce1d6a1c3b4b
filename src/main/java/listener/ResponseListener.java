/*
 * Callback for one request: either the response with its body, or the wrapped failure.
 */
package listener;

import errors.RequestException;

public interface ResponseListener {
    void success(Object response, String body);

    void failure(RequestException error);
}
