package f8;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ScrollView;

/**
 * Keeps a text field in sight above the soft keyboard.
 */
public class KeyboardUtil {

    /**
     * When the window's visible part shrinks by more than a quarter of the screen (the keyboard
     * came up) while editText has focus, scrolls scrollView so the field's bottom shows. A new
     * call replaces the page's earlier listener.
     */
    public static void setKeyboardListener(Activity activity, ScrollView scrollView, EditText editText) {
        if (activity == null || scrollView == null || editText == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        Object old = root.getTag(android.R.id.content);
        if (old instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) old);
        }
        ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int screen = root.getRootView().getHeight();
            int keyboard = screen - visible.bottom;
            if (keyboard > screen / 4 && editText.hasFocus()) {
                int[] field = new int[2];
                editText.getLocationInWindow(field);
                int hidden = field[1] + editText.getHeight() - visible.bottom;
                if (hidden > 0) {
                    scrollView.smoothScrollBy(0, hidden);
                }
            }
        };
        root.setTag(android.R.id.content, listener);
        root.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
