package internal;

import android.os.Bundle;

import network.NetworkStatus;

/**
 * Looks up a VPN server for the network status, with a VPN type searcher and options.
 */
public final class ServerResolver {
    public final Object typeSearcher;
    public final NetworkStatus networkStatus;
    public final Bundle options;
    public final Object fallback;

    public ServerResolver(Object typeSearcher, NetworkStatus networkStatus, Bundle options, Object fallback) {
        this.typeSearcher = typeSearcher;
        this.networkStatus = networkStatus;
        this.options = options;
        this.fallback = fallback;
    }
}
