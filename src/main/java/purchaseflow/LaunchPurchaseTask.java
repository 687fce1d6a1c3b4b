/*
 * A Runnable, so it can be handed to BillingManager.executeServiceRequest, which runs it only
 * while the client is ready.
 */
package purchaseflow;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

import app.purchase.BillingManager;

/**
 * Starts the billing flow for one SKU; the outcome reaches the manager's listener.
 */
public class LaunchPurchaseTask implements Runnable {

    private final BillingManager manager;

    private final SkuDetails skuDetails;

    private final Activity activity;

    public LaunchPurchaseTask(BillingManager manager, SkuDetails skuDetails, Activity activity) {
        this.manager = manager;
        this.skuDetails = skuDetails;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reads the manager's client when it runs, not when it is built, so it uses whatever
        // client the manager holds at that moment.
        manager.billingClient.launchBillingFlow(activity, skuDetails);
    }
}
