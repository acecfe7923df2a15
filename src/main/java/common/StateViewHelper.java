package common;

import android.app.Activity;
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

    /** Moves view's content down by the status bar's height. */
    public static void adjustForStatusBar(View view) {
        if (view == null) return;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight(view),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Gives a placeholder view the status bar's height. */
    public static void applyStateBar(View view) {
        if (view == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) return;
        params.height = statusBarHeight(view);
        view.setLayoutParams(params);
    }

    /** Dark status-bar icons when dark is true (light pages), light ones otherwise. */
    public static void setStatusBarMode(Activity activity, boolean dark) {
        if (activity == null) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
