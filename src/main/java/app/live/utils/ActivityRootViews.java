package app.live.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The root views of the pages, for views laid over a whole page.
 */
public class ActivityRootViews {

    /** The page's window root (the decor view), or null with no page or window. */
    public static ViewGroup rootView(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        View decor = activity.getWindow().getDecorView();
        return decor instanceof ViewGroup ? (ViewGroup) decor : null;
    }
}
