package app.task;

import com.anchorfree.sdk.RemoteConfigLoader;

import bolts.Continuation;
import bolts.Task;

/**
 * After the remote config was loaded into storage, gives a task of it.
 */
public final class RemoteConfigContinuation implements Continuation {
    private final RemoteConfigLoader loader;

    public RemoteConfigContinuation(RemoteConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object then(Task task) {
        if (task.isFaulted()) {
            return Task.forError(task.getError());
        }
        return Task.forResult(loader.b.a.b());
    }
}
