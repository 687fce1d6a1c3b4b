package async;

import bolts.Task;
import bolts.TaskCompletionSource;

import listener.ResponseListener;
import errors.RequestException;

/**
 * Sets the outcome of its task. As a ResponseListener, an API response's body is the result.
 */
public class TaskResultSource implements ResponseListener {
    private final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    public Task<Object> getTask() {
        return source.getTask();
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
