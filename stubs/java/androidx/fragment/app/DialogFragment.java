// Stand-in for androidx.fragment.app.DialogFragment (Google's repository is not reachable): show() runs
// onCreate and onCreateView into an android.app.Dialog with theme mTheme, dismiss() closes it and runs
// onDestroy.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener {

    /** Style (kept, unused here) and theme of the dialog. */
    public int mStyle;

    public int mTheme;

    private Dialog dialog;

    public void show(FragmentManager manager, String tag) {
        this.host = manager.host;
        onCreate(null);
        this.dialog = new Dialog(host, mTheme);
        dialog.setContentView(onCreateView(dialog.getLayoutInflater(), null, null));
        dialog.setOnCancelListener(this);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
        onDestroy();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
    }
}
