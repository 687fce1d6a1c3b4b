package vpn;

import com.anchorfree.vpnsdk.vpnservice.h_2;

import callbacks.CompletableCallback;
import exceptions.VpnServiceException;

/**
 * Told when the VPN has stopped; logs it on the transport and passes the outcome on.
 */
public final class StopCallback implements CompletableCallback {
    private final h_2 transport;
    private final CompletableCallback callback;

    public StopCallback(h_2 transport, CompletableCallback callback) {
        this.transport = transport;
        this.callback = callback;
    }

    @Override
    public void complete() {
        transport.f.debug(null, "VPN stopped");
        callback.complete();
    }

    @Override
    public void error(VpnServiceException error) {
        transport.f.debug(null, "VPN stopped: " + error.getMessage());
        callback.error(error);
    }
}
