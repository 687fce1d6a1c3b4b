// Stand-in for the VPN SDK's tunnel controller (a device, not rebuilt): A0() releases the tunnel.
package com.anchorfree.vpnsdk.vpnservice;

public final class a_2 {
    public volatile boolean released;

    public void A0() {
        released = true;
    }
}
