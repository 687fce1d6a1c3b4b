package app.task;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.c0_2;
import com.anchorfree.sdk.f_2;

import auth.User;
import bolts.Continuation;
import bolts.Task;

/**
 * Starts a session with the config for the user that the previous step looked up.
 */
public final class SessionConfigContinuation implements Continuation {
    private final f_2 starter;
    private final SessionConfig config;

    public SessionConfigContinuation(f_2 starter, SessionConfig config) {
        this.starter = starter;
        this.config = config;
    }

    @Override
    public Object then(Task task) {
        starter.session = new c0_2(config, (User) task.getResult(), null, null);
        return Task.forResult(starter.session);
    }
}
