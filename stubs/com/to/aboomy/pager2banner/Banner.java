// Stand-in for pager2banner (com.to.aboomy.pager2banner), which no registry here serves: a
// ViewPager2 of the adapter's pages that can turn to the next page by itself every
// autoTurningTime ms (back to the first after the last) and tells an indicator and an outer
// listener which page shows.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends RelativeLayout {
    private final ViewPager2 pager;
    private Indicator indicator;
    private ViewPager2.OnPageChangeCallback outerListener;
    private boolean autoPlay = true;
    private long autoTurningTime = 3000L;
    private boolean turning;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            if (!turning || adapter == null || adapter.getItemCount() < 2) return;
            // On the last page this scrolls back across every page to the first, whereas
            // pager2banner's Banner loops through extra pages so that each turn moves forward.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getItemCount(), true);
            postDelayed(this, autoTurningTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (outerListener != null) outerListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
                if (outerListener != null) outerListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (indicator != null) indicator.onPageScrollStateChanged(state);
                if (outerListener != null) outerListener.onPageScrollStateChanged(state);
            }
        });
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stopTurning();
        return this;
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        return this;
    }

    /** The indicator replaces the one shown before; null takes it away. */
    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) removeView(this.indicator.getView());
        this.indicator = indicator;
        if (indicator != null) {
            addView(indicator.getView(), indicator.getParams());
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            indicator.initIndicatorCount(adapter == null ? 0 : adapter.getItemCount());
        }
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        this.outerListener = listener;
        return this;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        setAdapter(adapter, 0);
    }

    /** Shows the adapter's pages from startPosition on; a null adapter empties the banner. */
    public void setAdapter(RecyclerView.Adapter adapter, int startPosition) {
        stopTurning();
        pager.setAdapter(adapter);
        if (adapter == null) return;
        if (indicator != null) indicator.initIndicatorCount(adapter.getItemCount());
        pager.setCurrentItem(startPosition, false);
        if (indicator != null) indicator.onPageSelected(startPosition);
        if (outerListener != null) outerListener.onPageSelected(startPosition);
        startTurning();
    }

    public int getCurrentPager() {
        return pager.getCurrentItem();
    }

    public void startTurning() {
        stopTurning();
        if (autoPlay && autoTurningTime > 0) {
            turning = true;
            postDelayed(turn, autoTurningTime);
        }
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turn);
    }

    /**
     * Turning stops here, but in this stub nothing restarts it when the banner is attached again,
     * and touches don't pause it; pager2banner's Banner restarts turning in onAttachedToWindow and
     * stops it while the pager is touched.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }
}
