// Stand-in for the VPN SDK's configuration builder; the app keeps its defaults.
package com.anchorfree.sdk;

public final class i0_2 {
}
