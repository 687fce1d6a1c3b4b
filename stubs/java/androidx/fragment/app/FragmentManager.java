// Stand-in for androidx.fragment.app.FragmentManager (Google's repository is not reachable): it only knows
// its host activity.
package androidx.fragment.app;

import android.util.Log;

public class FragmentManager {

    final FragmentActivity host;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
