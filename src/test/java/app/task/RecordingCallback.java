/*
 * Records what a CompletableCallback was told: complete sets a flag and error keeps the last
 * exception given, for tests to inspect.
 */
package app.task;

import callbacks.CompletableCallback;
import exceptions.VpnServiceException;

class RecordingCallback implements CompletableCallback {
    boolean completed;
    VpnServiceException error;

    @Override
    public void complete() {
        completed = true;
    }

    @Override
    public void error(VpnServiceException error) {
        this.error = error;
    }
}
