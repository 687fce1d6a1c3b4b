// Stand-in for the VPN SDK's callback helpers: a callback that is a task, and the step that hands
// a task's outcome to a CompletableCallback.
package com.anchorfree.sdk;

import async.TaskResultSource;
import bolts.Continuation;
import bolts.Task;
import callbacks.CompletableCallback;
import exceptions.VpnServiceException;

public final class c_2 {

    public static Continuation b(CompletableCallback callback) {
        return task -> {
            if (task.isFaulted()) {
                callback.error(VpnServiceException.cast(task.getError()));
            } else if (task.isCancelled()) {
                callback.error(VpnServiceException.vpnConnectCanceled());
            } else {
                callback.complete();
            }
            return null;
        };
    }

    public static final class a_2<T> extends TaskResultSource {
        public Task c() {
            return getTask();
        }
    }
}
