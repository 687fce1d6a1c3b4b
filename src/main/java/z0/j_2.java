package z0;

import bolts.CancellationToken;
import bolts.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * A task: a result, an error or a cancellation to come. The work is done by bolts.Task, which this
 * wraps.
 */
public final class j_2 {

    /**
     * Runs a continuation at once on the thread that finished the task.
     */
    public static final Executor i = Runnable::run;

    public final Task<Object> task;

    @SuppressWarnings("unchecked")
    public j_2(Task<?> task) {
        this.task = (Task<Object>) task;
    }

    public static j_2 a(Callable<?> callable, Executor executor) {
        return new j_2(Task.call(callable, executor));
    }

    public static j_2 j(Object result) {
        return new j_2(Task.forResult(result));
    }

    public static j_2 i(Exception error) {
        return new j_2(Task.forError(error));
    }

    public Object l() {
        return task.getResult();
    }

    public Exception k() {
        return task.getError();
    }

    public boolean m() {
        return task.isCancelled();
    }

    public boolean o() {
        return task.isFaulted();
    }

    /**
     * Runs the continuation after this task, whatever its outcome, and gives a task of what it
     * returns.
     */
    public j_2 e(h_2 continuation, Executor executor, CancellationToken token) {
        return new j_2(task.continueWith(finished -> continuation.a(this), executor, token));
    }

    public j_2 continueWith(h_2 continuation, Executor executor, CancellationToken token) {
        return e(continuation, executor, token);
    }

    /**
     * Like e(), for a continuation that returns a task itself: the result is that task's outcome.
     */
    public j_2 g(h_2 continuation, Executor executor, CancellationToken token) {
        return new j_2(task.continueWithTask(finished -> {
            j_2 next = (j_2) continuation.a(this);
            return next == null ? null : next.task;
        }, executor, token));
    }
}
