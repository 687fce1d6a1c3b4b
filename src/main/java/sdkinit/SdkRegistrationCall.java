package sdkinit;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.anchorfree.sdk.j0_2;

import java.util.concurrent.Callable;

/**
 * Registers an SDK instance's client info and configuration under its key.
 */
public final class SdkRegistrationCall implements Callable<Void> {
    private final j0_2 registry;
    private final String key;
    private final ClientInfo clientInfo;
    private final UnifiedSDKConfig config;

    public SdkRegistrationCall(j0_2 registry, String key, ClientInfo clientInfo, UnifiedSDKConfig config) {
        this.registry = registry;
        this.key = key;
        this.clientInfo = clientInfo;
        this.config = config;
    }

    @Override
    public Void call() {
        // Both maps take the same key, so one instance's client info and config are stored side by
        // side. The call returns null because its type is Void, which lets it run as a task, for
        // example through AsyncCall.
        registry.clients.put(key, clientInfo);
        registry.configs.put(key, config);
        return null;
    }
}
