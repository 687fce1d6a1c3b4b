package transport;

import com.anchorfree.sdk.j0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import sdkinit.TransportDescriptor;

/**
 * Replaces the registry's transports.
 */
public final class TransportUpdateCall implements Callable<Void> {
    private final j0_2 registry;
    private final List<TransportDescriptor> transports;

    public TransportUpdateCall(j0_2 registry, List<TransportDescriptor> transports) {
        this.registry = registry;
        this.transports = transports;
    }

    @Override
    public Void call() {
        // Copies the list, so later changes to the caller's list never reach the registry. The
        // whole previous list is replaced, and a null list throws.
        registry.transports = new ArrayList<>(transports);
        return null;
    }
}
