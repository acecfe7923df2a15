/*
 * Sets the status bar colour and icon shade on a page's window. of() fixes the two choices, and
 * apply() puts them on whichever activity AppContext reports as current. resetStatusBar() instead
 * restores a white bar with dark icons on the activity it is given. Both paths change only the
 * light-status-bar bit of the decor view's flags and keep the other flags.
 */
package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import app.common.AppContext;

/** The status bar of the page on top: dark or light icons, transparent or white. */
public class StatusBarHelper {
    private final boolean darkIcons;
    private final boolean transparent;

    private StatusBarHelper(boolean darkIcons, boolean transparent) {
        this.darkIcons = darkIcons;
        this.transparent = transparent;
    }

    public static StatusBarHelper of(boolean darkIcons, boolean transparent) {
        return new StatusBarHelper(darkIcons, transparent);
    }

    /** Back to the plain status bar on activity: white, with dark icons. */
    public static void resetStatusBar(Activity activity) {
        if (activity == null) return;
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.WHITE);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void apply() {
        Activity activity = AppContext.getCurrentActivity();
        if (activity == null) return;
        Window window = activity.getWindow();
        window.setStatusBarColor(transparent ? Color.TRANSPARENT : Color.WHITE);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Dark icons set SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and light icons clear just that bit with
        // a mask, so any other UI flags already on the decor view survive.
        flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
