// Stand-in for the VPN SDK's callback helpers: a callback that is a task (as a ResponseListener, an
// API response's body is its result), and the step that hands a task's outcome to a
// CompletableCallback.
package com.anchorfree.sdk;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;
import callbacks.CompletableCallback;
import errors.RequestException;
import exceptions.VpnServiceException;
import listener.ResponseListener;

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

    public static final class a_2<T> extends TaskCompletionSource<Object> implements ResponseListener {
        public Task c() {
            return getTask();
        }

        @Override
        public void success(Object response, String body) {
            setResult(body);
        }

        @Override
        public void failure(RequestException error) {
            setError(error);
        }
    }
}
