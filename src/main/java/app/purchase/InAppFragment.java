/*
 * Shows a full-screen subscription dialog with a one-month and a one-year plan, and starts the
 * store purchase for the plan the user taps. A connectivity receiver builds a BillingManager with
 * this fragment as its listener. When setup reports success, onSetupFinished reads cached SKU
 * details as JSON from the default shared preferences, fills the price views and keeps the
 * matching SkuInfo objects. A tap on a plan row sets selectedOption and goes through
 * purchaseSelectedSku to startPurchase. Purchase results and the back button are passed to the
 * hosting activity when it implements InAppListener, and onDestroy closes the billing client and
 * unregisters the receiver.
 */
package app.purchase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;
import com.google.gson.Gson;
import com.valtavo.supervpn.securevpn.fastvpn.MyVPN;
import com.valtavo.supervpn.securevpn.fastvpn.R;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;

import connection.BillingServiceConnection;
import logging.BillingLog;
import purchaseflow.LaunchPurchaseTask;

public class InAppFragment extends DialogFragment implements BillingListener, View.OnClickListener {

    /**
     * Written to mStyle in onCreate; 0 is DialogFragment's normal style, so the fullscreen theme
     * set next to it decides the dialog's look.
     */
    public static final int NO_STYLE = 0;

    public LinearLayout oneMonthLayout;

    public LinearLayout oneYearLayout;

    public TextView oneMonthPriceView;

    public TextView oneYearPriceView;

    public TextView monthlyPriceView;

    public TextView yearlyPriceView;

    /**
     * Yearly price per month in currency units, taken from the one-year SKU's micros in
     * onSetupFinished; it stays 0.0 until that SKU is found, and the monthly-equivalent view then
     * shows 0.00.
     */
    public double yearlyMonthlyRatio;

    /**
     * Null until a connectivity broadcast finds the network up; each later connected broadcast
     * replaces it with a new manager.
     */
    public BillingManager billingManager;

    /**
     * Set only from cached SKU details with the matching id; while null, a tap on that plan's row
     * is ignored in onClick.
     */
    public SkuInfo oneMonthSku;

    public SkuInfo oneYearSku;

    /**
     * 1 means the one-month plan and 4 the one-year plan; onClick sets it before each purchase.
     */
    public int selectedOption = 1;

    // Recreates the billing manager once the network is available again.
    public BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A manager is built only while connected; a broadcast for a lost connection leaves
            // the existing manager in place.
            if (NetworkUtil.isConnected()) {
                billingManager = new BillingManager(MyVPN.getInstance(), InAppFragment.this);
            }
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 16973834");
        }
        // Setting mStyle and mTheme here, before the dialog is created, works like calling
        // setStyle from onCreate; the theme makes the dialog fill the screen with no title bar.
        mStyle = NO_STYLE;
        mTheme = android.R.style.Theme_Black_NoTitleBar_Fullscreen;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_in_app_screen, viewGroup, false);
        // Registered on every view creation and unregistered once at the end of onDestroy(), so
        // the two calls must stay paired.
        requireContext().registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        // These views are kept in fields because onSetupFinished writes to them later, so setup
        // results must not arrive before this method has run.
        this.oneMonthLayout = (LinearLayout) inflate.findViewById(R.id.ll_1month);
        this.oneYearLayout = (LinearLayout) inflate.findViewById(R.id.ll_12month);
        this.oneMonthPriceView = (TextView) inflate.findViewById(R.id.txt1_month);
        this.oneYearPriceView = (TextView) inflate.findViewById(R.id.txt12_month);
        this.monthlyPriceView = (TextView) inflate.findViewById(R.id.txt_m_month);
        this.yearlyPriceView = (TextView) inflate.findViewById(R.id.txt_y_month);
        ((ImageView) inflate.findViewById(R.id.ib_back)).setOnClickListener(this);
        this.oneMonthLayout.setOnClickListener(this);
        this.oneYearLayout.setOnClickListener(this);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a client that reports ready is shut down; otherwise the manager keeps its client
        // reference.
        BillingManager manager = this.billingManager;
        if (manager != null) {
            Log.e("c6.d", "Destroying the manager.");
            BillingClient bc = manager.billingClient;
            if (bc != null && bc.isReady()) {
                BillingClientImpl clientImpl = (BillingClientImpl) manager.billingClient;
                try {
                    // Shutdown order: stop the client's inner component, then clear the
                    // connection's listener and mark it disconnected under its lock, then unbind
                    // only when both the connection and the service handle exist, then stop the
                    // executor.
                    clientImpl.d.e();
                    BillingServiceConnection serviceConnection = clientImpl.g;
                    if (serviceConnection != null) {
                        synchronized (serviceConnection.lock) {
                            serviceConnection.listener = null;
                            serviceConnection.disconnected = true;
                        }
                    }
                    if (clientImpl.g != null && clientImpl.f != null) {
                        BillingLog.info("BillingClient", "Unbinding from service.");
                        clientImpl.e.unbindService(clientImpl.g);
                        clientImpl.g = null;
                    }
                    clientImpl.f = null;
                    ExecutorService executor = clientImpl.t;
                    if (executor != null) {
                        executor.shutdownNow();
                        clientImpl.t = null;
                    }
                } catch (Exception e) {
                    BillingLog.warn("BillingClient", "There was an exception while ending connection: " + e);
                } finally {
                    clientImpl.a = 3; // Setze Status auf nicht verbunden
                }
                // Cleared so the manager no longer hands out the closed client.
                manager.billingClient = null;
            }
        }
        getActivity().unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onSetupFinished(boolean booleanExtra) {
        // A false result leaves every view as it is.
        if (booleanExtra) {
            if (this.billingManager != null) {
                try {
                    Gson converter = new Gson();
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
                    SkuListToken typeToken = new SkuListToken(this);
                    // A missing preference gives the empty string, which skips parsing, and the
                    // price labels keep their layout text.
                    String skuDetailsRawData = prefs.getString("billingSkuDetailsList", "");
                    List<SkuInfo> skuDetails;
                    // The unchecked cast relies on SkuListToken describing List<SkuInfo>; the null
                    // check covers JSON that Gson parses to null, such as the literal null.
                    if (!skuDetailsRawData.equals("") && (skuDetails = (List<SkuInfo>) converter.fromJson(skuDetailsRawData, typeToken.getType())) != null) {
                        int size = skuDetails.size();
                        if (size > 0) {
                            // Ids other than the two plan ids are ignored; if an id appears twice,
                            // the later entry wins.
                            for (SkuInfo sku : skuDetails) {
                                String skuId = sku.sku;
                                String priceMicros = sku.priceAmountMicros;
                                if (skuId.equals("vpn_app_one_month")) {
                                    this.oneMonthPriceView.setText("" + sku.price);
                                    this.oneMonthSku = sku;
                                }
                                // Example: a micros value of 23990000 gives 23990000 / 12000000 =
                                // 1.99916..., which is later shown as 2.00. A micros string that
                                // is not a number throws into the catch below, and the rest of the
                                // list is not read.
                                if (skuId.equals("vpn_app_one_year")) {
                                    this.oneYearPriceView.setText("" + sku.price);
                                    this.oneYearSku = sku;
                                    // price in micros spread over 12 months
                                    this.yearlyMonthlyRatio = Double.parseDouble(priceMicros) / 12000000.0d;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any parse or lookup failure is only printed; the code after the try still
                    // runs with whatever was set before the failure.
                    e.printStackTrace();
                }
            }
            // Copies the one-month label, so it shows the layout's text when no one-month SKU was
            // found.
            this.monthlyPriceView.setText(this.oneMonthPriceView.getText().toString());
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // DecimalFormat follows the default locale, so a locale with a comma decimal separator
            // gives 1,99; the replace turns that into 1.99.
            this.yearlyPriceView.setText(decimalFormat.format(this.yearlyMonthlyRatio).replace(",", "."));
        }
    }

    /**
     * Rebuilds the store's SkuDetails from the JSON stored with the SKU, and malformed JSON is
     * printed with no purchase started. billingManager must be non-null here, and while its
     * service is not connected nothing happens.
     */
    public final void startPurchase(SkuInfo sku) {
        try {
            SkuDetails skuDetailsObj = new SkuDetails(sku.originalJson);
            BillingManager manager = billingManager;
            FragmentActivity activity = getActivity();
            if (manager.isServiceConnected()) {
                // The purchase is queued on the manager as a task that launches the store flow
                // against the current activity.
                manager.executeServiceRequest(new LaunchPurchaseTask(manager, skuDetailsObj, activity));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPurchased(String str) {
        // The string argument is not used; success just asks the host to close the screen.
        if (getListener() != null) {
            getListener().onClose();
        }
    }

    @Override
    public void onPurchaseFailed(String str) {
        if (getListener() != null) {
            getListener().onError();
        }
    }

    /**
     * Only options 1 and 4 start a purchase; 3 and any other value do nothing, and a null SKU for
     * the chosen option is skipped.
     */
    public void purchaseSelectedSku() {
        int i = this.selectedOption;
        if (i == 1) {
            SkuInfo sku = this.oneMonthSku;
            if (sku != null) {
                startPurchase(sku);
            }
        } else if (i == 3) {
        } else {
            if (i != 4) {
                return;
            }
            SkuInfo sku = this.oneYearSku;
            if (sku != null) {
                startPurchase(sku);
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
    }

    @Override
    public void onClick(View view) {
        // Plan taps do nothing until onSetupFinished has stored that plan's SKU, and the back
        // button closes the screen only when the host implements InAppListener.
        switch (view.getId()) {
            case R.id.ib_back:
                if (getListener() != null) {
                    getListener().onClose();
                    return;
                }
                return;
            case R.id.ll_12month:
                if (this.oneYearSku != null) {
                    this.selectedOption = 4;
                    purchaseSelectedSku();
                    return;
                }
                return;
            case R.id.ll_1month:
                if (this.oneMonthSku != null) {
                    this.selectedOption = 1;
                    purchaseSelectedSku();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Returns null when the fragment is detached or the activity does not implement InAppListener,
     * so every caller checks for null.
     */
    public final InAppListener getListener() {
        if (getActivity() == null) {
            return null;
        }
        return getActivity() instanceof InAppListener ? (InAppListener) getActivity() : null;
    }

    /**
     * Implemented by the hosting activity so it is told when the screen should close or when a
     * purchase failed.
     */
    public interface InAppListener {
        void onClose();

        void onError();
    }
}
