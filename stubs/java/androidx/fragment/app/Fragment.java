// Stand-in for androidx.fragment.app.Fragment (Google's repository is not reachable): only the members
// this app calls.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    FragmentActivity host;

    public void onCreate(Bundle bundle) {
    }

    public void onDestroy() {
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return null;
    }

    public final Context requireContext() {
        return host;
    }

    public final FragmentActivity getActivity() {
        return host;
    }
}
