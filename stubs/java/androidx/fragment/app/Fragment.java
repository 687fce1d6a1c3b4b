// Stand-in for androidx.fragment.app.Fragment (Google's repository is not reachable): only the members
// this app calls, under the obfuscated names its code uses.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    public boolean H;

    FragmentActivity host;

    public void K(Bundle bundle) {
        this.H = true;
    }

    public void N() {
        this.H = true;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return null;
    }

    public final Context m() {
        return host;
    }

    public final FragmentActivity h() {
        return host;
    }
}
