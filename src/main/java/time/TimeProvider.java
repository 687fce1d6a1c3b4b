/*
 * Wall-clock milliseconds; the method can be overridden, as the tests do to control time.
 */
package time;

public class TimeProvider {
    public long currentTime() {
        return System.currentTimeMillis();
    }
}
