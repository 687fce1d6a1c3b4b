// Stand-in for the VPN SDK's session starter: it looks up the user through the sign-in controller
// c and keeps the session it starts; e runs its last steps.
package com.anchorfree.sdk;

import java.util.concurrent.Executor;

import app.task.AuthController;

public final class f_2 {
    public final AuthController c;
    public final Executor e;
    public volatile c0_2 session;

    public f_2(AuthController c, Executor e) {
        this.c = c;
        this.e = e;
    }
}
