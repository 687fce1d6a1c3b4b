// Stand-in for the VPN SDK's user service manager.
package com.anchorfree.sdk;

import internal.UserServiceRepository;

public final class h_2 {
    public final UserServiceRepository h;

    public h_2(UserServiceRepository h) {
        this.h = h;
    }
}
