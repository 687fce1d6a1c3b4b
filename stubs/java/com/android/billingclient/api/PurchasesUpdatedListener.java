// Stand-in for Play Billing's com.android.billingclient.api.PurchasesUpdatedListener: the outcome of one
// purchase of one SKU.
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, String sku);
}
