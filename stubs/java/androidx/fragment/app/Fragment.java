// Stand-in for androidx.fragment.app.Fragment (Google's repository is not reachable): only the members
// this app calls, under the obfuscated names its code uses.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    /** Set by each lifecycle method of this class, so subclasses can see that super was called. */
    public boolean H;

    /** The activity hosting this fragment; set when the fragment is shown. */
    FragmentActivity host;

    /** onCreate. */
    public void K(Bundle bundle) {
        this.H = true;
    }

    /** onDestroy. */
    public void N() {
        this.H = true;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return null;
    }

    /** getContext. */
    public final Context m() {
        return host;
    }

    /** getActivity. */
    public final FragmentActivity h() {
        return host;
    }
}
