// Stand-in for the VPN SDK's registry: what the app registers, kept in order on its own thread b.
package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sdkinit.TransportDescriptor;
import bolts.Task;

public final class j0_2 {
    public final ExecutorService b = Executors.newSingleThreadExecutor();
    public final Map<String, ClientInfo> clients = new HashMap<>();
    public final Map<String, UnifiedSDKConfig> configs = new HashMap<>();
    public List<TransportDescriptor> transports = new ArrayList<>();
    public NotificationConfig notificationConfig;
    public volatile boolean terminationProtection;

    /**
     * Turns on the protection that keeps the VPN up when the app is ended.
     */
    public Task a() {
        return Task.call(() -> terminationProtection = true, b);
    }
}
