/*
 * Background drawing is handed to RoundViewDelegate. Its default corner radius is half the view's
 * height, which is only known after layout, so the background is re-applied whenever the size
 * changes.
 */
package com.jaltavel.baselibrary.view.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import widget.DelegateView;

/**
 * A TextView whose background its delegate draws: a colour or gradient with rounded corners.
 */
public class RoundTextView extends AppCompatTextView implements DelegateView {
    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this);
    }

    @Override
    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Re-applying here recomputes the half-height radius for the new h. The delegate returns
        // early until a colour has been set.
        delegate.applyBackground();
    }
}
