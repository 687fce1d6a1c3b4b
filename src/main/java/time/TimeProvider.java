package time;

/**
 * The clock.
 */
public class TimeProvider {
    public long currentTime() {
        return System.currentTimeMillis();
    }
}
