package callback;

import android.util.Log;

/**
 * Logs the outcome of an SDK step that nobody waits for.
 */
public final class DefaultCallback {
    public static final DefaultCallback INSTANCE = new DefaultCallback();

    public void success(int step, Object result) {
        Log.d("DefaultCallback", "Step " + step + " done");
    }

    public void failure(int step, Exception error) {
        Log.w("DefaultCallback", "Step " + step + " failed", error);
    }
}
