/*
 * Immutable holder for one AFVpnService instance, given at construction.
 */
package service;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

public final class ServiceHolder {
    public final AFVpnService service;

    public ServiceHolder(AFVpnService service) {
        this.service = service;
    }
}
