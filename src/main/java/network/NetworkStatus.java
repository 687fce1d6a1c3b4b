/*
 * Immutable flag for whether the network was connected.
 */
package network;

public final class NetworkStatus {
    public final boolean connected;

    public NetworkStatus(boolean connected) {
        this.connected = connected;
    }
}
