package com.jaltavel.baselibrary.view.round;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Draws a round view's background: its colour, corners of half the view's height unless a radius
 * is set.
 */
public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable background = new GradientDrawable();
    private boolean colorSet;
    private int radius = -1;

    RoundViewDelegate(View view) {
        this.view = view;
    }

    public void setBackgroundColor(int color) {
        background.setColor(color);
        colorSet = true;
        applyBackground();
    }

    /** A left-to-right gradient of colors instead of one colour. */
    public void setGradientColors(int[] colors) {
        background.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        background.setColors(colors);
        colorSet = true;
        applyBackground();
    }

    /** A 1 px border in color. */
    public void setStrokeColor(int color) {
        background.setStroke(1, color);
        colorSet = true;
        applyBackground();
    }

    /** Corners of radius pixels instead of half the height. */
    public void setRadius(int radius) {
        this.radius = radius;
        applyBackground();
    }

    /** Until a colour is set the view keeps the background it has. */
    void applyBackground() {
        if (!colorSet) {
            return;
        }
        background.setCornerRadius(radius >= 0 ? radius : view.getHeight() / 2f);
        view.setBackground(background);
    }
}
