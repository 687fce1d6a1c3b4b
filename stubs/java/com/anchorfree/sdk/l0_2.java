// Stand-in for the VPN SDK's core: the registry, the log settings and the transport source, made
// once, with the executors that its steps run on.
package com.anchorfree.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.anchorfree.vpnsdk.transporthydra.HydraTransportFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class l0_2 {
    /** Background work. */
    public static final Executor j = Executors.newCachedThreadPool();
    /** Callbacks, on the main thread. */
    public static final Executor k = command -> new Handler(Looper.getMainLooper()).post(command);
    private static l0_2 core;

    public final j0_2 h = new j0_2();
    public final LogSettings a = new LogSettings();
    public final HydraTransportFactory f = new HydraTransportFactory();

    public static synchronized l0_2 c() {
        if (core == null) {
            core = new l0_2();
        }
        return core;
    }

    public static final class LogSettings {
        public int level = Log.INFO;

        public void c(int level) {
            this.level = level;
        }
    }
}
