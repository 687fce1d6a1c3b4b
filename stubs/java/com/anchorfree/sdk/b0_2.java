// Stand-in for the VPN SDK's cache in key-value storage: a value is kept with the time it was
// loaded, and given back while it is fresh.
package com.anchorfree.sdk;

import java.util.concurrent.Callable;

import bolts.Task;

import internal.CredentialsConverter;

public final class b0_2 {
    private final s_2 storage;

    public b0_2(s_2 storage) {
        this.storage = storage;
    }

    public Task b(String key, Callable<?> loader, long now, a_2 policy) {
        String stored = storage.prefs.getString(key, null);
        long loadedAt = Long.parseLong(storage.prefs.getString(key + ":time", "0"));
        if (stored != null && now - loadedAt < policy.b) {
            return Task.forResult(policy.a.fromText(stored));
        }
        return Task.call(loader).continueWith(task -> {
            if (task.isFaulted()) {
                throw task.getError();
            }
            storage.c().c(key, policy.a.toText(task.getResult())).c(key + ":time", String.valueOf(now)).a();
            return task.getResult();
        });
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
