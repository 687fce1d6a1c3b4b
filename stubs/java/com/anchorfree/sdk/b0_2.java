// Stand-in for the VPN SDK's cache in key-value storage: a value is kept with the time it was
// loaded, and given back while it is fresh.
package com.anchorfree.sdk;

import java.util.concurrent.Callable;

import internal.CredentialsConverter;

public final class b0_2 {
    private final s_2 storage;

    public b0_2(s_2 storage) {
        this.storage = storage;
    }

    public z0.j_2 b(String key, Callable<?> loader, long now, a_2 policy) {
        String stored = storage.prefs.getString(key, null);
        long loadedAt = Long.parseLong(storage.prefs.getString(key + ":time", "0"));
        if (stored != null && now - loadedAt < policy.b) {
            return z0.j_2.j(policy.a.a(stored));
        }
        return z0.j_2.a(loader, z0.j_2.i).e(task -> {
            if (task.o()) {
                throw task.k();
            }
            storage.c().c(key, policy.a.b(task.l())).c(key + ":time", String.valueOf(now)).a();
            return task.l();
        }, z0.j_2.i, null);
    }

    /**
     * How cached values are turned into text and back, and how long they stay fresh.
     */
    public static final class a_2 {
        public final CredentialsConverter a;
        public final long b;

        public a_2(CredentialsConverter a, long b) {
            this.a = a;
            this.b = b;
        }
    }
}
