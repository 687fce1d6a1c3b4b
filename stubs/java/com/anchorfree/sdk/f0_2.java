// Stand-in for the VPN SDK's shared dependencies, made once.
package com.anchorfree.sdk;

public final class f0_2 {
    private static f0_2 instance;

    public static synchronized f0_2 d() {
        if (instance == null) {
            instance = new f0_2();
        }
        return instance;
    }
}
