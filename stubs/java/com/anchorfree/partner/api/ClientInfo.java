// Stand-in for the VPN SDK's partner client info: the carrier id and the partner API urls.
package com.anchorfree.partner.api;

import java.util.ArrayList;
import java.util.List;

public final class ClientInfo {
    public final String carrierId;
    public final List<String> urls;

    ClientInfo(String carrierId, List<String> urls) {
        this.carrierId = carrierId;
        this.urls = urls;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getCarrierId() {
        return carrierId;
    }

    public static final class Builder {
        /** Carrier id. */
        public String a;
        /** Partner API urls. */
        public List<String> b = new ArrayList<>();

        public ClientInfo build() {
            return new ClientInfo(a, new ArrayList<>(b));
        }
    }
}
