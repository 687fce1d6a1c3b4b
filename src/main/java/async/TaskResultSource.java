package async;

import bolts.TaskCompletionSource;

import listener.ResponseListener;
import errors.RequestException;
import z0.j_2;

/**
 * Sets the outcome of its task. As a ResponseListener, an API response's body is the result.
 */
public class TaskResultSource implements ResponseListener {
    private final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    public j_2 getTask() {
        return new j_2(source.getTask());
    }

    public void setResult(Object result) {
        source.setResult(result);
    }

    public void setError(Exception error) {
        source.setError(error);
    }

    public void setCancelled() {
        source.setCancelled();
    }

    @Override
    public void success(Object response, String body) {
        setResult(body);
    }

    @Override
    public void failure(RequestException error) {
        setError(error);
    }
}
