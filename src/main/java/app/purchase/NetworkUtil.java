/*
 * Reports whether the device has a connected active network, using the app singleton's
 * ConnectivityManager; with no active network it returns false.
 */
package app.purchase;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.valtavo.supervpn.securevpn.fastvpn.MyVPN;

public class NetworkUtil {

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) MyVPN.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
