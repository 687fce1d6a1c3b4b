// Stand-in for androidx.fragment.app.DialogFragment (Google's repository is not reachable): show() runs
// onCreate and onCreateView into an android.app.Dialog with theme c0, dismiss() closes it and runs onDestroy.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener {

    /** Style (kept, unused here) and theme of the dialog. */
    public int b0;

    public int c0;

    private Dialog dialog;

    public void show(FragmentManager manager, String tag) {
        this.host = manager.host;
        K(null);
        this.dialog = new Dialog(host, c0);
        dialog.setContentView(onCreateView(dialog.getLayoutInflater(), null, null));
        dialog.setOnCancelListener(this);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
        N();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
    }
}
