// Stand-in for the VPN SDK's Hydra transport factory (the tunnel is a device, not rebuilt): it
// gives a transport by name.
package com.anchorfree.vpnsdk.transporthydra;

import com.anchorfree.vpnsdk.vpnservice.j_2;

import bolts.Task;

public final class HydraTransportFactory {
    public Task b() {
        return Task.forResult(new j_2("hydra"));
    }
}
