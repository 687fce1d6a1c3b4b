package z0;

import bolts.CancellationToken;
import bolts.Task;

/**
 * Runs its continuation only when the task succeeded: an error or a cancellation is passed on
 * instead.
 */
public final class l_2 implements h_2 {
    private final j_2 task;
    private final CancellationToken token;
    private final h_2 continuation;

    public l_2(j_2 task, CancellationToken token, h_2 continuation) {
        this.task = task;
        this.token = token;
        this.continuation = continuation;
    }

    @Override
    public Object a(j_2 finished) throws Exception {
        if (token != null && token.isCancellationRequested() || task.m()) {
            return new j_2(Task.cancelled());
        }
        if (task.o()) {
            return j_2.i(task.k());
        }
        return continuation.a(task);
    }
}
