/*
 * setupWithViewPager fills a horizontal row inside this scroll view with one TextView per title. A
 * tap sets the pager's current item, and the pager's page-change listener then calls select.
 * select restyles every tab from the stored colours and style. Each setter re-runs select, so a
 * change shows at once; before a pager is bound the row is empty and the values are only stored.
 */
package com.jaltavel.baselibrary.view.tab

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import ext.dp

/**
 * A row of tab titles over a ViewPager: a tap shows that page, a swipe selects its title. The
 * selected title is bold in the selected colour; style 1 also draws it larger.
 */
class XTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {

    private val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private var pager: ViewPager? = null
    private var styleType = 0
    private var textColor = Color.GRAY
    private var selectedTextColor = Color.BLACK

    /**
     * A single listener instance, so it can be detached from a previous pager when the tabs are
     * bound again.
     */
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = select(position)
    }

    init {
        isHorizontalScrollBarEnabled = false
        addView(row)
    }

    /** Binds a title per page of viewPager. */
    fun setupWithViewPager(viewPager: ViewPager, titles: List<String>) {
        // Without this removal, the old pager would keep restyling these tabs when its pages
        // change.
        pager?.removeOnPageChangeListener(pageListener)
        pager = viewPager
        row.removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setPadding(12.dp(), 0, 12.dp(), 0)
                // The tab only moves the pager; the styling comes from onPageSelected calling
                // select.
                setOnClickListener { viewPager.currentItem = index }
            }
            row.addView(tab, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        viewPager.addOnPageChangeListener(pageListener)
        // The current page fires no selection event, so it is styled here by hand.
        select(viewPager.currentItem)
    }

    fun setStyleType(type: Int) {
        styleType = type
        // Falls back to index 0 when no pager is bound yet.
        select(pager?.currentItem ?: 0)
    }

    /** The colours of the titles and of the selected one. */
    fun setTextColors(normal: Int, selected: Int) {
        textColor = normal
        selectedTextColor = selected
        select(pager?.currentItem ?: 0)
    }

    private fun select(position: Int) {
        for (i in 0 until row.childCount) {
            // The cast holds because the row is only ever filled with the TextViews made in
            // setupWithViewPager.
            val tab = row.getChildAt(i) as TextView
            val selected = i == position
            tab.setTextColor(if (selected) selectedTextColor else textColor)
            tab.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // Only the selected tab under style 1 gets 18sp; every other tab is drawn at 15sp.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected && styleType == 1) 18f else 15f)
        }
    }
}
