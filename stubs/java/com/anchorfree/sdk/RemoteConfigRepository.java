// Stand-in for the VPN SDK's remote config repository: a carrier's remote config, loaded from the
// partner API into key-value storage and read back from there.
package com.anchorfree.sdk;

import com.anchorfree.partner.api.PartnerApi;
import com.google.gson.Gson;

import entity.RemoteConfig;

public final class RemoteConfigRepository {
    private final s_2 storage;
    private final Gson serializer;
    private final String carrierId;
    private final String key;
    private final PartnerApi api = new PartnerApi();

    public RemoteConfigRepository(s_2 storage, Gson serializer, String carrierId) {
        this.storage = storage;
        this.serializer = serializer;
        this.carrierId = carrierId;
        this.key = "remote_config:" + carrierId;
    }

    public void a(c_2.a_2<Boolean> callback) {
        storage.c().c(key, serializer.toJson(api.remoteConfig(carrierId))).a();
        callback.setResult(true);
    }

    public RemoteConfig b() {
        String json = storage.prefs.getString(key, null);
        return json == null ? null : serializer.fromJson(json, RemoteConfig.class);
    }
}
