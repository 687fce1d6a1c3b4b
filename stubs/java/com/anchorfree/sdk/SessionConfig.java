// Stand-in for the VPN SDK's session settings: the virtual location and whether the VPN stays up
// while reconnecting.
package com.anchorfree.sdk;

public final class SessionConfig {
    private final String virtualLocation;
    private final boolean keepVpnOnReconnect;

    public SessionConfig(String virtualLocation, boolean keepVpnOnReconnect) {
        this.virtualLocation = virtualLocation;
        this.keepVpnOnReconnect = keepVpnOnReconnect;
    }

    public String getVirtualLocation() {
        return virtualLocation;
    }

    public boolean isKeepVpnOnReconnect() {
        return keepVpnOnReconnect;
    }
}
