// Stand-in for the VPN SDK's remote config loader: b holds the store, f runs its steps.
package com.anchorfree.sdk;

import java.util.concurrent.Executor;

public final class RemoteConfigLoader {
    public final b_2 b;
    public final Executor f;

    public RemoteConfigLoader(b_2 b, Executor f) {
        this.b = b;
        this.f = f;
    }
}
