package internal;

import android.os.Bundle;

/**
 * Whether the user's VPN always reconnects, and the reconnect settings.
 */
public final class UserTypeResolver {
    public final boolean alwaysReconnect;
    public final Bundle settings;

    public UserTypeResolver(boolean alwaysReconnect, Bundle settings) {
        this.alwaysReconnect = alwaysReconnect;
        this.settings = settings;
    }
}
