// Stand-in for the VPN SDK's Hydra transport factory (the tunnel is a device, not rebuilt): it
// gives a transport by name.
package com.anchorfree.vpnsdk.transporthydra;

import com.anchorfree.vpnsdk.vpnservice.j_2;

public final class HydraTransportFactory {
    public z0.j_2 b() {
        return z0.j_2.j(new j_2("hydra"));
    }
}
