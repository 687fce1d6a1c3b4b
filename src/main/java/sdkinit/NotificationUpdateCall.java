/*
 * Callable that stores the notification config in the registry's notificationConfig field,
 * replacing any earlier one, and returns null as Void callables do.
 */
package sdkinit;

import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.j0_2;

import java.util.concurrent.Callable;

public final class NotificationUpdateCall implements Callable<Void> {
    private final j0_2 registry;
    private final NotificationConfig config;

    public NotificationUpdateCall(j0_2 registry, NotificationConfig config) {
        this.registry = registry;
        this.config = config;
    }

    @Override
    public Void call() {
        registry.notificationConfig = config;
        return null;
    }
}
