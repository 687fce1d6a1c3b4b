package listener;

import errors.RequestException;

/**
 * Told the outcome of an API request.
 */
public interface ResponseListener {
    void success(Object response, String body);

    void failure(RequestException error);
}
