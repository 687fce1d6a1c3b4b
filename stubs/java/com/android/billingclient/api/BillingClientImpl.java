// Stand-in for Play Billing's com.android.billingclient.api.BillingClientImpl: a plain in-process client, no
// billing service. It offers only the products a caller adds, and every purchase answers unpaid
// (USER_CANCELED) unless a caller sets paid. Field names are the obfuscated ones the app reads.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import connection.BillingServiceConnection;

public class BillingClientImpl extends BillingClient {

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;

    public PurchaseUpdates d;

    public Context e;

    // No service is bound and no worker is started here, so f and t stay null.
    public Object f;

    public BillingServiceConnection g;

    public ExecutorService t;

    public final List<SkuDetails> products = new ArrayList<>();

    public boolean paid;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.e = context;
        this.d = new PurchaseUpdates(listener);
    }

    @Override
    public boolean isReady() {
        return a == 2;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        a = 1;
        BillingServiceConnection connection = new BillingServiceConnection(listener);
        this.g = connection;
        mainHandler.post(() -> {
            a = 2;
            connection.onServiceConnected(null, null);
        });
    }

    @Override
    public List<SkuDetails> querySkuDetails(List<String> skus) {
        List<SkuDetails> offered = new ArrayList<>();
        for (SkuDetails details : products) {
            if (skus.contains(details.getSku())) {
                offered.add(details);
            }
        }
        return offered;
    }

    @Override
    public void launchBillingFlow(Activity activity, SkuDetails skuDetails) {
        int responseCode = paid ? BillingResponse.OK : BillingResponse.USER_CANCELED;
        mainHandler.post(() -> d.deliver(responseCode, skuDetails.getSku()));
    }

    /** Hands purchase outcomes to the listener until e() drops it. */
    public static class PurchaseUpdates {

        private PurchasesUpdatedListener listener;

        PurchaseUpdates(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        void deliver(int responseCode, String sku) {
            if (listener != null) {
                listener.onPurchasesUpdated(responseCode, sku);
            }
        }

        public void e() {
            listener = null;
        }
    }
}
