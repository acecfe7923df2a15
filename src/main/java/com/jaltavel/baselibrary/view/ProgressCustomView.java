/*
 * setCurrent clamps the value and calls invalidate. onDraw then paints the whole view as the track
 * and paints a second rounded rect over it, cut to the done fraction of the width. One RectF is
 * reused for both shapes across draws.
 */
package com.jaltavel.baselibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded progress bar: the part done, out of 100, over a pale track.
 */
public class ProgressCustomView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int current;

    public ProgressCustomView(Context context) {
        this(context, null);
    }

    public ProgressCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#FFE5EC"));
        donePaint.setColor(Color.parseColor("#FF4F7E"));
    }

    /** The percent done; values outside 0..100 are held to it. */
    public void setCurrent(int current) {
        // Values are clamped to the 0..100 range: 130 is held to 100, and -5 to 0.
        this.current = Math.max(0, Math.min(100, current));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height rounds both ends into a semicircle.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // Only the right edge changes, so the fill keeps the track's height; with a width of 200
        // and current 30, it ends at 60.
        rect.right = getWidth() * current / 100f;
        canvas.drawRoundRect(rect, radius, radius, donePaint);
    }
}
