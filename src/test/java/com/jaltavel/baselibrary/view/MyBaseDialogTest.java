/*
 * Checks that MyBaseDialog, a view rather than a platform Dialog, gains a parent when show() is
 * called. It must lose that parent when the button registered by id through initClose is clicked.
 */
package com.jaltavel.baselibrary.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyBaseDialogTest {

    @Test
    public void showAddsTheDialogToTheActivityAndItsCloseButtonTakesItOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Button close = new Button(activity);
        close.setId(android.R.id.closeButton);
        MyBaseDialog dialog = new MyBaseDialog(activity) {
        };
        dialog.addView(close);
        dialog.initClose(dialog, android.R.id.closeButton);

        dialog.show();
        // A non-null parent shows that show() attached the dialog view to a view tree.
        assertNotNull(dialog.getParent());
        close.performClick();
        assertNull(dialog.getParent());
    }
}
