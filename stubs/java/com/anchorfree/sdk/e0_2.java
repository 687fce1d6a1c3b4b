// Stand-in for the VPN SDK's connectivity repository: e takes the connection reports, f runs them.
package com.anchorfree.sdk;

import java.util.concurrent.Executor;

public final class e0_2 {
    public final q_2 e;
    public final Executor f;

    public e0_2(q_2 e, Executor f) {
        this.e = e;
        this.f = f;
    }
}
