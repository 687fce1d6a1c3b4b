/*
 * Immutable server entry that holds only its address string.
 */
package vpn;

public final class ServerInfo {
    public final String address;

    public ServerInfo(String address) {
        this.address = address;
    }
}
