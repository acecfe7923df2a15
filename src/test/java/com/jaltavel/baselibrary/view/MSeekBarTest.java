/*
 * Builds MSeekBar with a text background image and text orientation 2, then checks the padding it
 * sets from the bubble's 24 x 24 px size. There is nothing on top, the bubble height plus 5 (29)
 * below, and half the bubble width (12) at left and right.
 */
package com.jaltavel.baselibrary.view;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;

import com.jaltavel.baselibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MSeekBarTest {

    @Test
    public void labelBelowTheBarLeavesRoomUnderItAndHalfTheBubbleAtEachEnd() {
        // The bubble placeholder is 24 x 24 px.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.m_textBackground, "@mipmap/fjchangliao_app_ic_seekbar_bg")
                .addAttribute(R.attr.m_textOrientation, "2").build();
        MSeekBar bar = new MSeekBar(RuntimeEnvironment.getApplication(), attrs);

        assertEquals(0, bar.getPaddingTop());
        assertEquals(24 + 5, bar.getPaddingBottom());
        assertEquals(12, bar.getPaddingLeft());
        assertEquals(12, bar.getPaddingRight());
    }
}
