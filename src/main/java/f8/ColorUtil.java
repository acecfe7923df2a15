package f8;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/** Small shared helpers (only the members the build calls). */
public final class ColorUtil {
    private static long lastPassed;

    private ColorUtil() {
    }

    /**
     * Takes a view that was added to the activity's content back out; then runs afterRemoved, if
     * given. A view with no parent is left alone.
     */
    public static void removeFromActivity(Activity activity, View view, Runnable afterRemoved) {
        if (activity == null || view == null || !(view.getParent() instanceof ViewGroup)) {
            return;
        }
        ((ViewGroup) view.getParent()).removeView(view);
        if (afterRemoved != null) {
            afterRemoved.run();
        }
    }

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

    /**
     * Whether a device id is usable: not empty and not made only of zeros, dashes and the like
     * (devices that refuse to give an id answer "00000000-0000-...").
     */
    public static boolean isValidId(String id) {
        if (id == null || id.trim().isEmpty()) {
            return false;
        }
        return !id.replaceAll("[0\\-:]", "").isEmpty();
    }

    /** True on the main (UI) thread. */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
