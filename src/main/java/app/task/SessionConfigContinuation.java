package app.task;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.c0_2;
import com.anchorfree.sdk.f_2;

import auth.User;
import z0.h_2;
import z0.j_2;

/**
 * Starts a session with the config for the user that the previous step looked up.
 */
public final class SessionConfigContinuation implements h_2 {
    private final f_2 starter;
    private final SessionConfig config;

    public SessionConfigContinuation(f_2 starter, SessionConfig config) {
        this.starter = starter;
        this.config = config;
    }

    @Override
    public Object a(j_2 task) {
        starter.session = new c0_2(config, (User) task.l(), null, null);
        return j_2.j(starter.session);
    }
}
