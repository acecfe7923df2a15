package f8;

/**
 * Small shared helpers.
 */
public class ColorUtil {
    private static long lastPassed;

    /**
     * True when at least intervalMs has gone by since the last call that returned true (the first
     * call always passes); lets one of a burst of repeats through.
     */
    public static synchronized boolean isIntervalPassed(long intervalMs) {
        long now = System.currentTimeMillis();
        if (now - lastPassed < intervalMs) {
            return false;
        }
        lastPassed = now;
        return true;
    }
}
