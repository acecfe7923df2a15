package app.live.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Root views the pages keep for reuse, by page; recycled at logout. rootView gives a page's window
 * root, for views laid over a whole page.
 */
public class ActivityRootViews {
    private static final ActivityRootViews instance = new ActivityRootViews();
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static ActivityRootViews getInstance() {
        return instance;
    }

    public void recycle() {
        entries.clear();
    }

    /** The page's window root (the decor view), or null with no page or window. */
    public static ViewGroup rootView(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        View decor = activity.getWindow().getDecorView();
        return decor instanceof ViewGroup ? (ViewGroup) decor : null;
    }
}
