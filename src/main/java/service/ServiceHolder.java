package service;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

/**
 * Holds the bound VPN service.
 */
public final class ServiceHolder {
    public final AFVpnService service;

    public ServiceHolder(AFVpnService service) {
        this.service = service;
    }
}
