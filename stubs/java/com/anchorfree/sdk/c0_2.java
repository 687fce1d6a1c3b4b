// Stand-in for the VPN SDK's session: its config, user, server and client, and the builder a_2
// that collects its transport.
package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;

import auth.User;
import vpn.ServerInfo;

public final class c0_2 {
    public final SessionConfig b;
    public final User d;
    public final ServerInfo g;
    public final ClientInfo h;

    public c0_2(SessionConfig b, User d, ServerInfo g, ClientInfo h) {
        this.b = b;
        this.d = d;
        this.g = g;
        this.h = h;
    }

    public static final class a_2 {
        public com.anchorfree.vpnsdk.vpnservice.j_2 d;
    }
}
