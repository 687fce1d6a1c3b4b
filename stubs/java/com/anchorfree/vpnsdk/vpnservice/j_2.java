// Stand-in for the VPN SDK's transport (the tunnel is a device, not rebuilt): its name.
package com.anchorfree.vpnsdk.vpnservice;

public final class j_2 {
    public final String name;

    public j_2(String name) {
        this.name = name;
    }
}
