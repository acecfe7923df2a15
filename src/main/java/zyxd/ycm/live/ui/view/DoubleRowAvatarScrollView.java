package zyxd.ycm.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Two rows of avatars that scroll sideways behind the login page of some styles; startScroll()
 * moves them one pixel every 20 ms and back at the ends.
 */
public class DoubleRowAvatarScrollView extends HorizontalScrollView {
    private int step = 1;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            int max = getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getWidth() - getWidth());
            int x = getScrollX() + step;
            if (x <= 0 || x >= max) step = -step;
            scrollTo(Math.max(0, Math.min(max, x)), 0);
            postDelayed(this, 20);
        }
    };

    public DoubleRowAvatarScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startScroll() {
        removeCallbacks(tick);
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
