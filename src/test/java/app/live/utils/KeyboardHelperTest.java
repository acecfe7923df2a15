/*
 * Checks KeyboardHelper against Robolectric's input method shadow. showKeyboard takes effect only
 * after a delay on the main looper, hideKeyboard takes effect at once, and dynamicChangeListViewH
 * sets a list height given in dp.
 */
package app.live.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class KeyboardHelperTest {

    @Test
    public void keyboardShowsAfterItsDelayHidesAndTheListTakesItsHeightInDp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        EditText input = new EditText(activity);
        RecyclerView list = new RecyclerView(activity);
        root.addView(input);
        // The list starts at a fixed 100 px, so the change below shows in its layout params.
        root.addView(list, new LinearLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        ShadowInputMethodManager ime = shadowOf(
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));

        // init returns the helper itself, so the calls chain.
        KeyboardHelper helper = new KeyboardHelper(activity).init();
        helper.showKeyboard(input);
        // Nothing is shown yet, because the request waits on the main looper.
        assertFalse(ime.isSoftInputVisible());
        // Advancing 100 ms runs the delayed show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(ime.isSoftInputVisible());

        helper.hideKeyboard(input);
        assertFalse(ime.isSoftInputVisible());

        helper.dynamicChangeListViewH(50, list);
        float density = activity.getResources().getDisplayMetrics().density;
        // 50 dp becomes pixels by multiplying by density and adding 0.5 before truncating, so
        // density 1.0 gives 50 and density 2.0 gives 100.
        assertEquals((int) (50 * density + 0.5f), list.getLayoutParams().height);
    }
}
