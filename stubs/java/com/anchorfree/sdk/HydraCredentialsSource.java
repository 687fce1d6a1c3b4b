// Stand-in for the VPN SDK's Hydra credentials source (the tunnel is a device, not rebuilt): it
// gives the loaded credentials with the session's virtual location.
package com.anchorfree.sdk;

import android.os.Bundle;

public final class HydraCredentialsSource {

    public static z0.j_2 i(HydraCredentialsSource source, SessionConfig config, z0.j_2 task) {
        if (task.o()) {
            return z0.j_2.i(task.k());
        }
        Bundle credentials = new Bundle();
        credentials.putString("credentials", String.valueOf(task.l()));
        credentials.putString("location", config.getVirtualLocation());
        return z0.j_2.j(credentials);
    }
}
