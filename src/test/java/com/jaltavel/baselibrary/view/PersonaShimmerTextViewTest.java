/*
 * Feeds applyShimmerTextFull a spec of three colours, two joined by a comma before the colon and
 * one after it. The last colour must become the text colour, and the first two become the shimmer
 * colours in their order.
 */
package com.jaltavel.baselibrary.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersonaShimmerTextViewTest {

    @Test
    public void lastColourIsTheTextColourAndTheOthersMakeTheWave() {
        PersonaShimmerTextView view = new PersonaShimmerTextView(RuntimeEnvironment.getApplication(), null);

        PersonaShimmerTextView.applyShimmerTextFull(view, "#FF0000,#00FF00:#0000FF", "1", false, false);

        assertEquals(Color.BLUE, view.getCurrentTextColor());
        assertArrayEquals(new int[]{Color.RED, Color.GREEN}, view.getShimmerColors());
    }
}
