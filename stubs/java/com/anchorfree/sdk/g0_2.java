// Stand-in for the VPN SDK's instance type: one instance per key, kept in a.
package com.anchorfree.sdk;

import java.util.HashMap;
import java.util.Map;

public abstract class g0_2 {
    public static final Map<String, g0_2> a = new HashMap<>();
}
