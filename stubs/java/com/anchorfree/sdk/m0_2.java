// Stand-in for the VPN SDK's notification controller: the context it notifies from and the
// executor f its updates run on.
package com.anchorfree.sdk;

import android.content.Context;

import java.util.concurrent.Executor;

public final class m0_2 {
    public final Context context;
    public final Executor f;

    public m0_2(Context context, Executor f) {
        this.context = context;
        this.f = f;
    }
}
