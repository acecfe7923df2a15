package com.jaltavel.baselibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** The main screen's pager: pages change through the bottom navigation, not by swiping. */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    override fun onTouchEvent(ev: MotionEvent?): Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false

    /** No sliding animation between the tabs. */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }
}
