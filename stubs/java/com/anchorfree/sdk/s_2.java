// Stand-in for the VPN SDK's key-value storage on SharedPreferences.
package com.anchorfree.sdk;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class s_2 implements r_2 {
    public final SharedPreferences prefs;

    public s_2(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public b_2 c() {
        return new b_2(prefs.edit());
    }

    /**
     * The values stored for a carrier: those whose key ends in ":" and the carrier id.
     */
    public List<String> findByCarrier(String carrierId) {
        List<String> found = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getKey().endsWith(":" + carrierId)) {
                found.add(String.valueOf(entry.getValue()));
            }
        }
        return found;
    }

    public static final class b_2 implements r_2.a_2 {
        private final SharedPreferences.Editor editor;

        b_2(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        @Override
        public b_2 c(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        @Override
        public void a() {
            editor.apply();
        }
    }
}
