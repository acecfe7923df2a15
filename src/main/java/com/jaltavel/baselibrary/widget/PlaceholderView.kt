package com.jaltavel.baselibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * What an empty list shows in its place: a line of text ("暂无消息" unless set in the layout).
 */
class PlaceholderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val text = TextView(context).apply { text = "暂无消息" }

    init {
        addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = View.GONE
    }

    fun showPlaceholder() {
        visibility = View.VISIBLE
    }

    fun hidePlaceholder() {
        visibility = View.GONE
    }
}
