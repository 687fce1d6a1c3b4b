// Stand-in for the VPN SDK's token listener: d() tells its listeners that the access token changed.
package com.anchorfree.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class j_2 {
    public final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public void d() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
