package f8;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ScrollView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps a text field in sight above the soft keyboard.
 */
public class KeyboardUtil {
    /** Each page's listener, by its window's root view. */
    private static final Map<View, ViewTreeObserver.OnGlobalLayoutListener> LISTENERS = new WeakHashMap<>();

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
        ViewTreeObserver.OnGlobalLayoutListener old = LISTENERS.get(root);
        if (old != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(old);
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
        LISTENERS.put(root, listener);
        root.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
