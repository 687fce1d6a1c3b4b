package internal;

import android.os.Bundle;

/**
 * What a server is looked up with: the searcher of VPN types and the options.
 */
public final class VpnTypeResolver {
    public final Object typeSearcher;
    public final Bundle options;

    public VpnTypeResolver(Object typeSearcher, Bundle options) {
        this.typeSearcher = typeSearcher;
        this.options = options;
    }
}
