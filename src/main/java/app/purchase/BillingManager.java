/*
 * Connects the billing client to a BillingListener. The constructor creates the client and starts
 * its connection at once. A successful setup queries the month and year SKUs, caches them as json,
 * and only then tells the listener true. Purchase responses become onPurchased or
 * onPurchaseFailed. Service requests run only while the client reports ready.
 */
package app.purchase;

import android.content.Context;
import android.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Connects billing, caches the offered month and year SKUs under "billingSkuDetailsList" in the default
 * shared preferences, then reports setup. Purchase outcomes go to the listener.
 */
public class BillingManager implements BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Public and non-final, so holders can read it or clear it; isServiceConnected treats null as
     * not connected.
     */
    public BillingClient billingClient;

    private final Context context;

    private final BillingListener listener;

    public BillingManager(Context context, BillingListener listener) {
        this.context = context;
        this.listener = listener;
        this.billingClient = new BillingClientImpl(context, this);
        billingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(int responseCode) {
        // On failure nothing is queried or written, so the previously cached list stays as it was.
        if (responseCode != BillingClient.BillingResponse.OK) {
            listener.onSetupFinished(false);
            return;
        }
        List<SkuInfo> skus = new ArrayList<>();
        for (SkuDetails details : billingClient.querySkuDetails(Arrays.asList("vpn_app_one_month", "vpn_app_one_year"))) {
            // Micros are kept as text; for example, a $5.99 price is stored as "5990000".
            skus.add(new SkuInfo(details.getSku(), details.getPrice(), String.valueOf(details.getPriceAmountMicros()), details.getOriginalJson()));
        }
        // Written even when empty, so SKUs no longer offered are dropped.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("billingSkuDetailsList", new Gson().toJson(skus)).apply();
        // Reported after apply, which updates the in-memory preferences at once, so the listener
        // can already read the new list.
        listener.onSetupFinished(true);
    }

    @Override
    public void onPurchasesUpdated(int responseCode, String sku) {
        // Any response code other than OK counts as a failure, with the same sku passed on.
        if (responseCode == BillingClient.BillingResponse.OK) {
            listener.onPurchased(sku);
        } else {
            listener.onPurchaseFailed(sku);
        }
    }

    public boolean isServiceConnected() {
        return billingClient != null && billingClient.isReady();
    }

    public void executeServiceRequest(Runnable request) {
        // When the client is not ready, the request is dropped silently rather than queued.
        if (isServiceConnected()) {
            request.run();
        }
    }
}
