// Stand-in for the VPN SDK's listener lists.
package com.anchorfree.vpnsdk.vpnservice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Listeners {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }
}
