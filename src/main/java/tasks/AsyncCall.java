package tasks;

import bolts.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Starts a call on an executor and gives its task.
 */
public final class AsyncCall {
    public static final Executor defaultExecutor = Task.BACKGROUND_EXECUTOR;

    public static Task call(Callable<?> callable, Executor executor) {
        return Task.call(callable, executor);
    }
}
