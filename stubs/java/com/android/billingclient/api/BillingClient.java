// Stand-in for Play Billing's com.android.billingclient.api.BillingClient: the calls this app makes, answered
// by the plain BillingClientImpl.
package com.android.billingclient.api;

import android.app.Activity;

import java.util.List;

public abstract class BillingClient {

    public @interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract List<SkuDetails> querySkuDetails(List<String> skus);

    /** The outcome reaches the client's PurchasesUpdatedListener later. */
    public abstract void launchBillingFlow(Activity activity, SkuDetails skuDetails);
}
