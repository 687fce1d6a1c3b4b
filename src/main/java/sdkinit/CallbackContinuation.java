package sdkinit;

import bolts.Continuation;
import bolts.Task;
import callback.DefaultCallback;

/**
 * Hands a task's outcome to a callback, with the number of the step it ends.
 */
public final class CallbackContinuation implements Continuation {
    private final DefaultCallback callback;
    private final int step;

    public CallbackContinuation(DefaultCallback callback, int step) {
        this.callback = callback;
        this.step = step;
    }

    @Override
    public Object then(Task task) {
        if (task.isFaulted()) {
            callback.failure(step, task.getError());
        } else {
            callback.success(step, task.getResult());
        }
        return null;
    }
}
