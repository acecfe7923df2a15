package f8;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;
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
        WeakReference<View> rootRef = new WeakReference<>(root);
        WeakReference<ScrollView> scrollRef = new WeakReference<>(scrollView);
        WeakReference<EditText> editRef = new WeakReference<>(editText);
        ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
            View r = rootRef.get();
            ScrollView s = scrollRef.get();
            EditText e = editRef.get();
            if (r == null || s == null || e == null) {
                return;
            }
            Rect visible = new Rect();
            r.getWindowVisibleDisplayFrame(visible);
            int screen = r.getRootView().getHeight();
            int keyboard = screen - visible.bottom;
            if (keyboard > screen / 4 && e.hasFocus()) {
                int[] field = new int[2];
                e.getLocationInWindow(field);
                int hidden = field[1] + e.getHeight() - visible.bottom;
                if (hidden > 0) {
                    s.smoothScrollBy(0, hidden);
                }
            }
        };
        LISTENERS.put(root, listener);
        root.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
