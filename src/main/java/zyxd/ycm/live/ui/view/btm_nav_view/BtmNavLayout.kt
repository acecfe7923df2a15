package zyxd.ycm.live.ui.view.btm_nav_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import navigation.BtmNavViewListener

/**
 * The bottom navigation: one BtmNavItemView per tab, side by side. A tap on another tab selects
 * it; a tap on the tab already selected is told as a click.
 */
class BtmNavLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var listener: BtmNavViewListener? = null
    private var selectedId = -1

    /** The tabs, keyed by their ids, in their order; selected is the id shown first. */
    fun setupItems(items: Map<Int, BtmNavItemView>, selected: Int) {
        removeAllViews()
        for ((id, item) in items) {
            addView(item, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            item.setOnClickListener { onTap(id) }
        }
        selectedId = selected
        items.values.forEach { it.setSelectedState(it.itemId == selected) }
    }

    fun setBtmNavViewListener(listener: BtmNavViewListener) {
        this.listener = listener
    }

    /** Selects the tab id (a tab the bar does not have selects nothing). */
    fun setSelect(id: Int) {
        val item = item(id) ?: return
        selectedId = id
        for (i in 0 until childCount) (getChildAt(i) as? BtmNavItemView)?.setSelectedState(getChildAt(i) == item)
        listener?.onItemSelected(id)
    }

    fun showBubble(id: Int) {
        item(id)?.bubbleView?.visibility = View.VISIBLE
    }

    fun hideBubble(id: Int) {
        item(id)?.bubbleView?.visibility = View.GONE
    }

    fun setUnreadCount(id: Int, count: Long) {
        item(id)?.setUnreadCount(count)
    }

    private fun onTap(id: Int) {
        if (id == selectedId) listener?.onItemClick(id) else setSelect(id)
    }

    private fun item(id: Int): BtmNavItemView? {
        for (i in 0 until childCount) {
            val child = getChildAt(i) as? BtmNavItemView
            if (child?.itemId == id) return child
        }
        return null
    }
}
