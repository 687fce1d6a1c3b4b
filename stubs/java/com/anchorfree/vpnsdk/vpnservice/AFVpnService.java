// Stand-in for the VPN SDK's tunnel service, a device that is not rebuilt: no tunnel is ever up.
package com.anchorfree.vpnsdk.vpnservice;

import android.net.VpnService;

public class AFVpnService extends VpnService {

    /**
     * The tunnel's state.
     */
    public String i() {
        return "IDLE";
    }
}
