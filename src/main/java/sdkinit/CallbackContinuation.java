package sdkinit;

import callback.DefaultCallback;
import z0.h_2;
import z0.j_2;

/**
 * Hands a task's outcome to a callback, with the number of the step it ends.
 */
public final class CallbackContinuation implements h_2 {
    private final DefaultCallback callback;
    private final int step;

    public CallbackContinuation(DefaultCallback callback, int step) {
        this.callback = callback;
        this.step = step;
    }

    @Override
    public Object a(j_2 task) {
        if (task.o()) {
            callback.failure(step, task.k());
        } else {
            callback.success(step, task.l());
        }
        return null;
    }
}
