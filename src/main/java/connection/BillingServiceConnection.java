package connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;

/**
 * The billing client's link to its service. Once disconnected or without a listener, a late connection
 * reaches nobody.
 */
public class BillingServiceConnection implements ServiceConnection {

    // Guards listener and disconnected, which change together.
    public final Object lock = new Object();

    public BillingClientStateListener listener;

    public boolean disconnected;

    public BillingServiceConnection(BillingClientStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        BillingClientStateListener current;
        synchronized (lock) {
            current = disconnected ? null : listener;
        }
        if (current != null) {
            current.onBillingSetupFinished(BillingClient.BillingResponse.OK);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // The in-process stand-in client never loses its service.
    }
}
