// Stand-in for the VPN SDK's Hydra credentials source (the tunnel is a device, not rebuilt): it
// gives the loaded credentials with the session's virtual location.
package com.anchorfree.sdk;

import android.os.Bundle;

import bolts.Task;

public final class HydraCredentialsSource {

    public static Task i(HydraCredentialsSource source, SessionConfig config, Task task) {
        if (task.isFaulted()) {
            return Task.forError(task.getError());
        }
        Bundle credentials = new Bundle();
        credentials.putString("credentials", String.valueOf(task.getResult()));
        credentials.putString("location", config.getVirtualLocation());
        return Task.forResult(credentials);
    }
}
