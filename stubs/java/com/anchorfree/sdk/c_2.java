// Stand-in for the VPN SDK's callback helpers: a callback that is a task, and the step that hands
// a task's outcome to a CompletableCallback.
package com.anchorfree.sdk;

import async.TaskResultSource;
import callbacks.CompletableCallback;
import exceptions.VpnServiceException;
import z0.h_2;

public final class c_2 {

    public static h_2 b(CompletableCallback callback) {
        return task -> {
            if (task.o()) {
                callback.error(VpnServiceException.cast(task.k()));
            } else if (task.m()) {
                callback.error(VpnServiceException.vpnConnectCanceled());
            } else {
                callback.complete();
            }
            return null;
        };
    }

    public static final class a_2<T> extends TaskResultSource {
        public z0.j_2 c() {
            return getTask();
        }
    }
}
