/*
 * Shared, stateless continuation that drops the task's result or error by always returning null.
 */
package sdkinit;

import bolts.Continuation;
import bolts.Task;

public final class IgnoreResultContinuation implements Continuation {
    public static final IgnoreResultContinuation INSTANCE = new IgnoreResultContinuation();

    @Override
    public Object then(Task task) {
        return null;
    }
}
