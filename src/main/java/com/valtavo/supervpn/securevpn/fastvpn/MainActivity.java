package com.valtavo.supervpn.securevpn.fastvpn;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.purchase.BillingManager;
import app.purchase.InAppFragment;

/**
 * Launcher: hosts the purchase screen and closes when it is done.
 */
public class MainActivity extends FragmentActivity implements InAppFragment.InAppListener {

    public InAppFragment inAppFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inAppFragment = new InAppFragment();
        inAppFragment.show(getSupportFragmentManager(), "InAppFragment");
        // The fragment makes one only on connectivity broadcasts; the host makes the first.
        inAppFragment.billingManager = new BillingManager(MyVPN.getInstance(), inAppFragment);
    }

    @Override
    protected void onDestroy() {
        inAppFragment.dismiss();
        super.onDestroy();
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onError() {
        Toast.makeText(this, R.string.purchase_failed, Toast.LENGTH_SHORT).show();
    }
}
