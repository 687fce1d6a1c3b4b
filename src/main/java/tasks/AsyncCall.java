package tasks;

import bolts.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import z0.j_2;

/**
 * Starts a call on an executor and gives its task.
 */
public final class AsyncCall {
    public static final Executor defaultExecutor = Task.BACKGROUND_EXECUTOR;

    public static j_2 call(Callable<?> callable, Executor executor) {
        return j_2.a(callable, executor);
    }
}
