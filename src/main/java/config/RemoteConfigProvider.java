/*
 * Holds an s_2 storage and a Gson serializer together; it has no behaviour of its own.
 */
package config;

import com.anchorfree.sdk.s_2;
import com.google.gson.Gson;

public final class RemoteConfigProvider {
    public final s_2 storage;
    public final Gson serializer;

    public RemoteConfigProvider(s_2 storage, Gson serializer) {
        this.storage = storage;
        this.serializer = serializer;
    }
}
