package app.purchase;

/**
 * What BillingManager reports: setup with the SKUs cached, and the outcome of each purchase.
 */
public interface BillingListener {
    void onSetupFinished(boolean success);

    void onPurchased(String sku);

    void onPurchaseFailed(String sku);
}
