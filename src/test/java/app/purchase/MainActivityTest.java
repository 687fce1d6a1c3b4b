/*
 * Drives MainActivity and its purchase dialog under Robolectric, against the BillingClientImpl
 * that BillingManager builds. Each test offers SKU json through the client, taps views in the
 * latest dialog, and checks prices, toasts and whether the activity finishes. JUnit builds the
 * fields anew for each test, so every test starts from a freshly created activity whose fragment
 * already holds the first BillingManager.
 */
package app.purchase;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;
import com.valtavo.supervpn.securevpn.fastvpn.MainActivity;
import com.valtavo.supervpn.securevpn.fastvpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Micros are the price times one million; for example, $5.99 becomes 5990000.
     */
    static final String MONTH = "{\"productId\":\"vpn_app_one_month\",\"price\":\"$5.99\",\"price_amount_micros\":5990000}";
    static final String YEAR = "{\"productId\":\"vpn_app_one_year\",\"price\":\"$59.99\",\"price_amount_micros\":59990000}";

    /**
     * create() runs onCreate, which shows the dialog and builds the first BillingManager.
     */
    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
    final MainActivity activity = controller.get();
    final InAppFragment fragment = activity.inAppFragment;
    /**
     * The cast holds because the BillingManager constructor always builds a BillingClientImpl.
     */
    final BillingClientImpl client = (BillingClientImpl) fragment.billingManager.billingClient;

    /**
     * Adds the SKUs to the client, then idles the main looper so posted work runs before the
     * asserts; with no arguments it only idles.
     */
    void offer(String... skus) throws Exception {
        for (String json : skus) {
            client.products.add(new SkuDetails(json));
        }
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Clicks a view in the most recent dialog, then idles so the click's effects land before the
     * asserts.
     */
    void tap(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void showsPricesAndClosesAfterAPaidPurchase() throws Exception {
        offer(MONTH, YEAR);
        assertEquals("$5.99", fragment.oneMonthPriceView.getText().toString());
        assertEquals("$5.99", fragment.monthlyPriceView.getText().toString());
        assertEquals("$59.99", fragment.oneYearPriceView.getText().toString());
        // The year price per month is 59.99 / 12 = 4.999..., shown to two places as 5.00.
        assertEquals("5.00", fragment.yearlyPriceView.getText().toString());
        // Makes the client report the next purchase as paid; the next test leaves it unset and
        // gets a failure.
        client.paid = true;
        tap(R.id.ll_12month);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unpaidPurchaseTellsTheUser() throws Exception {
        offer(MONTH, YEAR);
        tap(R.id.ll_1month);
        assertEquals(activity.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void plansWaitForSkusAndBackCloses() throws Exception {
        tap(R.id.ll_1month);
        offer();
        // With no SKUs offered, the monthly view shows "--" and the yearly per-month view shows
        // "0.00".
        assertEquals("--", fragment.monthlyPriceView.getText().toString());
        assertEquals("0.00", fragment.yearlyPriceView.getText().toString());
        tap(R.id.ll_12month);
        // Tapping a plan that has no SKU neither reports a failure nor closes the activity.
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());
        tap(R.id.ib_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void networkUpRenewsBillingAndDestroyReleasesIt() throws Exception {
        offer(MONTH);
        BillingManager first = fragment.billingManager;
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(getMainLooper()).idle();
        BillingManager renewed = fragment.billingManager;
        assertNotSame(first, renewed);
        BillingClientImpl renewedClient = (BillingClientImpl) renewed.billingClient;
        assertTrue(renewedClient.isReady());

        controller.destroy();
        // Destroy releases the renewed client: the test expects its a field to be 3 and the
        // manager's client reference to be cleared.
        assertEquals(3, renewedClient.a);
        assertNull(renewed.billingClient);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(getMainLooper()).idle();
        // After destroy, connectivity broadcasts no longer replace the manager.
        assertSame(renewed, fragment.billingManager);
    }
}
