// Stand-in for Play Billing's com.android.billingclient.api.BillingClient: the calls this app makes. The only
// implementation is the plain in-process BillingClientImpl; there is no billing service behind it.
package com.android.billingclient.api;

import android.app.Activity;

import java.util.List;

public abstract class BillingClient {

    public @interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public abstract boolean isReady();

    /** Answers the listener later on the main thread. */
    public abstract void startConnection(BillingClientStateListener listener);

    /** The details of those of the given SKU ids that are on offer. */
    public abstract List<SkuDetails> querySkuDetails(List<String> skus);

    /** The outcome reaches the client's PurchasesUpdatedListener later on the main thread. */
    public abstract void launchBillingFlow(Activity activity, SkuDetails skuDetails);
}
