// Stand-in for the VPN SDK's key-value storage; c() opens an editor.
package com.anchorfree.sdk;

public interface r_2 {
    a_2 c();

    interface a_2 {
        a_2 c(String key, String value);

        void a();
    }
}
