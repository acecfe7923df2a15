package f8;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** UI helpers shared by the screens (only the members the build calls). */
public final class ColorUtil {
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
}
