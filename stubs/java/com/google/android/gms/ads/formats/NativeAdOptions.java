// Stand-in for the ads SDK's native ad options (no ad service is rebuilt): none are set here.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
}
