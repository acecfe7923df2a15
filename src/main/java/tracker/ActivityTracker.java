package tracker;

import android.app.Activity;

import app.common.AppContext;

/** Which page is on top. */
public class ActivityTracker {

    /** Whether the page on top is the one of that simple class name. */
    public static boolean isActive(String name) {
        Activity top = AppContext.getCurrentActivity();
        return top != null && top.getClass().getSimpleName().equals(name);
    }

    /** The class name of the page on top, or of activity when none is known. */
    public static String getTopActivityName(Activity activity) {
        Activity top = AppContext.getCurrentActivity();
        if (top == null) top = activity;
        return top == null ? "" : top.getClass().getName();
    }
}
