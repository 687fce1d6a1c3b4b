package app.task;

import com.anchorfree.sdk.RemoteConfigLoader;

import z0.h_2;
import z0.j_2;

/**
 * After the remote config was loaded into storage, gives a task of it.
 */
public final class RemoteConfigContinuation implements h_2 {
    private final RemoteConfigLoader loader;

    public RemoteConfigContinuation(RemoteConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object a(j_2 task) {
        if (task.o()) {
            return j_2.i(task.k());
        }
        return j_2.j(loader.b.a.b());
    }
}
