/*
 * Debounces clicks through one static timestamp that all callers share.
 */
package app.common;

public class ClickThrottle {
    private static long lastClickTime = 0;

    public static boolean isRapidClick() {
        return isRapidClick(800);
    }

    public static boolean isRapidClick(long min) {
        long now = System.currentTimeMillis();
        // Rejected clicks leave the timestamp unchanged: with min 800 and a click accepted at 1000
        // ms, a click at 1500 is rapid and one at 1900 passes.
        if (now - lastClickTime < min) {
            return true;
        } else {
            lastClickTime = now;
            return false;
        }
    }
}
