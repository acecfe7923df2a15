/*
 * Banner subclass with its own gallery effect. Neighbouring pages peek in because the ViewPager2's
 * inner RecyclerView gets padding on the scroll axis and stops clipping to it. Margin and scale
 * transformers between pages are added only when their arguments ask for them.
 */
package com.jaltavel.baselibrary.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.transformer.ScaleInTransformer
import ext.dp

class MyBanner<T, BA : BannerAdapter<T, out RecyclerView.ViewHolder?>?> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Banner<T, BA>(context, attrs, defStyleAttr) {

    private fun setRecyclerViewPadding(startPadding: Int, endPadding: Int) {
        // ViewPager2 holds its RecyclerView as child 0. The padding goes on the scroll axis, and
        // the other axis copies the ViewPager2's own padding.
        val recyclerView = getViewPager2().getChildAt(0) as RecyclerView
        if (getViewPager2().getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
            recyclerView.setPadding(
                getViewPager2().getPaddingLeft(),
                startPadding,
                getViewPager2().getPaddingRight(),
                endPadding
            )
        } else {
            recyclerView.setPadding(
                startPadding,
                getViewPager2().getPaddingTop(),
                endPadding,
                getViewPager2().getPaddingBottom()
            )
        }
        // Without this the pages are clipped at the padding, and the side pages would not show.
        recyclerView.setClipToPadding(false)
    }

    override fun setBannerGalleryEffect(
        itemWidthPx: Int,
        pageMarginPx: Int,
        pageMargin: Int,
        scale: Float
    ): Banner<T, BA> {
        if (pageMargin > 0) {
            addPageTransformer(MarginPageTransformer(pageMargin.dp()))
        }
        // Scale applies only when it is strictly between 0 and 1, so 1f or 0f adds no
        // ScaleInTransformer.
        if (scale < 1f && scale > 0f) {
            addPageTransformer(ScaleInTransformer(scale))
        }
        // For example, itemWidthPx 20 and pageMargin 10 give a start padding of 30.dp(). A
        // non-positive itemWidthPx or pageMarginPx gives 0 on that side.
        setRecyclerViewPadding(if (itemWidthPx > 0) (itemWidthPx + pageMargin).dp() else 0, if (pageMarginPx > 0) (pageMarginPx + pageMargin).dp() else 0)
        return this
    }
}
