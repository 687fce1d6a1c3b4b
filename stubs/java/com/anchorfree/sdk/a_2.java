// Stand-in for the VPN SDK's token storage: a key-value storage and the suffix of its keys.
package com.anchorfree.sdk;

import app.task.TokenStorage;

public final class a_2 implements TokenStorage {
    public final r_2 a;
    public final String b;

    public a_2(r_2 a, String b) {
        this.a = a;
        this.b = b;
    }
}
