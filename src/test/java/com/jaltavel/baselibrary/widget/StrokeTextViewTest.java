/*
 * Draws a StrokeTextView whose outline colour and width come from attributes, then checks the text
 * paint afterwards. The paint must again fill with the text colour and width 0. The draw must come
 * before the asserts, because any style, width or colour left on the shared Layout paint after the
 * outline would make them fail.
 */
package com.jaltavel.baselibrary.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View.MeasureSpec;

import com.jaltavel.baselibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StrokeTextViewTest {

    @Test
    public void afterTheOutlineTheTextPaintFillsAgain() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.strokeTextColor, "#FF0000").addAttribute(R.attr.strokeTextWidth, "4").build();
        StrokeTextView view = new StrokeTextView(RuntimeEnvironment.getApplication(), attrs);
        view.setText("描边");
        // Measuring and laying out is what gives the view the Layout that getLayout() reads below,
        // within the 200x100 bitmap it is drawn into.
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));

        Paint paint = view.getLayout().getPaint();
        assertEquals(Paint.Style.FILL, paint.getStyle());
        // Width 0 is Paint's default, so the attribute's width of 4 still being set here would
        // fail.
        assertEquals(0f, paint.getStrokeWidth(), 0f);
        assertEquals(view.getCurrentTextColor(), paint.getColor());
    }
}
