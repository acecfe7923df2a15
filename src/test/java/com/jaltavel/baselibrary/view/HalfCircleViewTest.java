/*
 * Builds HalfCircleView from an attribute set with a maximum of 200 and an animation time of 100,
 * then checks two results. First, setting 500 ends at the cap of 200 once the animation has run.
 * Second, measuring with at most 1000 px of width and an unspecified height gives a 150 dp square.
 */
package com.jaltavel.baselibrary.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.AttributeSet;
import android.view.View.MeasureSpec;

import com.jaltavel.baselibrary.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.ScreenMetrics;

@RunWith(RobolectricTestRunner.class)
public class HalfCircleViewTest {

    @Test
    public void valueAboveTheMaximumFillsTheArcAndWrapContentIs150dp() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.maxValue, "200").addAttribute(R.attr.animTime, "100").build();
        HalfCircleView view = new HalfCircleView(RuntimeEnvironment.getApplication(), attrs);

        view.setValue(500f);
        // One second of looper time is far more than the animTime of 100, so getValue reads the
        // final, capped value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(200f, view.getValue(), 0.01f);

        view.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // dpToPx converts with the test screen's density, so the expected size follows whatever
        // density the test screen has.
        int px150 = ScreenMetrics.INSTANCE.dpToPx(150f);
        assertEquals(px150, view.getMeasuredWidth());
        assertEquals(px150, view.getMeasuredHeight());
    }
}
