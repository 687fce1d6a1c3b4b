// Stand-in for the VPN SDK's credentials repository: the cache d, the partner API b, the clock g,
// how long credentials stay fresh (i, in milliseconds), the storage c and the client a.
package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.PartnerApi;

import time.TimeProvider;

public final class e_2 {
    public final b0_2 d;
    public final PartnerApi b;
    public final TimeProvider g;
    public final long i;
    public final s_2 c;
    public final ClientInfo a;

    public e_2(s_2 c, PartnerApi b, TimeProvider g, long i, ClientInfo a) {
        this.d = new b0_2(c);
        this.b = b;
        this.g = g;
        this.i = i;
        this.c = c;
        this.a = a;
    }
}
