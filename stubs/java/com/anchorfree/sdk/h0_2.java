// Stand-in for the VPN SDK's instance: the client info and configuration it was made with.
package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;

public final class h0_2 extends g0_2 {
    public final ClientInfo clientInfo;
    public final UnifiedSDKConfig config;

    public h0_2(ClientInfo clientInfo, UnifiedSDKConfig config) {
        this.clientInfo = clientInfo;
        this.config = config;
    }
}
