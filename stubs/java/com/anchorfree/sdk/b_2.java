// Stand-in for the VPN SDK's remote config store: a loads a carrier's config into storage.
package com.anchorfree.sdk;

public final class b_2 {
    public final RemoteConfigRepository a;

    public b_2(RemoteConfigRepository a) {
        this.a = a;
    }
}
