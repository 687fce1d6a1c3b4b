/*
 * Android logger bound to one tag; debug and error both write under that tag, and error also logs
 * the throwable.
 */
package logging;

import android.util.Log;

public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(Object source, String message) {
        Log.d(tag, message);
    }

    public void error(Object source, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
