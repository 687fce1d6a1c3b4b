// Stand-in for the VPN SDK's configuration, built from its builder i0_2 (the defaults).
package com.anchorfree.sdk;

public final class UnifiedSDKConfig {

    public UnifiedSDKConfig(i0_2 builder) {
    }

    public static i0_2 newBuilder() {
        return new i0_2();
    }
}
