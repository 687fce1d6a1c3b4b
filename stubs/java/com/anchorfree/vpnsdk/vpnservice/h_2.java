// Stand-in for the VPN SDK's transport controller (the tunnel is a device, not rebuilt): its
// logger f, the service t it runs in, and the listeners p and q it keeps in v and D.
package com.anchorfree.vpnsdk.vpnservice;

import callbacks.CompletableCallback;
import exceptions.VpnServiceException;
import logging.Logger;

public final class h_2 {
    public final Logger f = new Logger("VpnTransport");
    public final AFVpnService t;
    public Listeners v;
    public Listeners D;
    public Object p;
    public Object q;

    public h_2(AFVpnService t) {
        this.t = t;
    }

    /**
     * Stops the VPN for the error and tells the callback.
     */
    public void f(VpnServiceException error, CompletableCallback callback) {
        f.debug(null, "stopVpn: " + error.getMessage());
        t.stopSelf();
        callback.error(error);
    }
}
