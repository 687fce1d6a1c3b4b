/*
 * Callback with two outcomes; EMPTY ignores both, for callers that must pass a callback but don't
 * need the outcome.
 */
package callbacks;

import exceptions.VpnServiceException;

/**
 * Told whether an operation completed or failed.
 */
public interface CompletableCallback {
    CompletableCallback EMPTY = new CompletableCallback() {
        @Override
        public void complete() {
        }

        @Override
        public void error(VpnServiceException error) {
        }
    };

    void complete();

    void error(VpnServiceException error);
}
