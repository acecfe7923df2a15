package com.jaltavel.baselibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A SmartRefreshLayout that drops a touch event it can't take (a pointer index gone out of range
 * mid-gesture) instead of crashing the page.
 */
class SafeSmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    override fun dispatchTouchEvent(e: MotionEvent): Boolean =
        try {
            super.dispatchTouchEvent(e)
        } catch (ex: IllegalArgumentException) {
            false
        }
}
