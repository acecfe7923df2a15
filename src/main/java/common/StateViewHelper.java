package common;

import android.view.View;
import android.view.ViewGroup;

/**
 * Status-bar helpers for pages drawn under a transparent status bar.
 */
public class StateViewHelper {

    /** The status bar's height in pixels, 0 when the system gives none. */
    public static int statusBarHeight(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Gives a placeholder view the status bar's height. */
    public static void applyStateBar(View view) {
        if (view == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) return;
        params.height = statusBarHeight(view);
        view.setLayoutParams(params);
    }
}
