package config;

import com.anchorfree.sdk.s_2;
import com.google.gson.Gson;

/**
 * Where remote configs are stored, and how they are serialized there.
 */
public final class RemoteConfigProvider {
    public final s_2 storage;
    public final Gson serializer;

    public RemoteConfigProvider(s_2 storage, Gson serializer) {
        this.storage = storage;
        this.serializer = serializer;
    }
}
