package com.jaltavel.baselibrary.view.round;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import widget.DelegateView;

/**
 * A LinearLayout whose background its delegate draws: a solid colour with corners rounded to half
 * the height (a pill).
 */
public class RoundLinearLayout extends LinearLayout implements DelegateView {
    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context, AttributeSet attrs) {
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
        delegate.applyBackground();
    }
}
