package network;

import android.os.Bundle;

/**
 * How the VPN reconnects: whether it is stopped meanwhile, on which network status, with which
 * settings.
 */
public final class ReconnectConfig {
    public final boolean stopVpn;
    public final NetworkStatus networkStatus;
    public final Bundle settings;

    public ReconnectConfig(boolean stopVpn, NetworkStatus networkStatus, Bundle settings) {
        this.stopVpn = stopVpn;
        this.networkStatus = networkStatus;
        this.settings = settings;
    }
}
