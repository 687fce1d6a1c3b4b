package vpn;

/**
 * The VPN server a session is connected to.
 */
public final class ServerInfo {
    public final String address;

    public ServerInfo(String address) {
        this.address = address;
    }
}
