package zyxd.ycm.live.ui.view.btm_nav_view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ext.dp

/**
 * A tab of the bottom navigation: its icon over its title, the unread count on it and a bubble
 * above it. Selected, it shows its selected icon (anim when it has one, played) and colour.
 */
class BtmNavItemView(
    context: Context,
    val itemId: Int,
    title: String,
    private val icon: Int = 0,
    private val selectedIcon: Int = 0,
    private val anim: Int = 0,
    showBubble: Boolean = false,
    private val textColor: Int = 0,
    private val selectedTextColor: Int = 0,
) : FrameLayout(context) {

    private val iconView = ImageView(context)
    private val titleView = TextView(context).apply { text = title; gravity = Gravity.CENTER }
    /** The unread count (hidden at 0). */
    val badgeView = TextView(context).apply { visibility = View.GONE; textSize = 10f }
    /** The bubble over the tab. */
    val bubbleView = View(context).apply { visibility = if (showBubble) View.VISIBLE else View.GONE }

    init {
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(iconView, LinearLayout.LayoutParams(24.dp(), 24.dp()))
            addView(titleView)
        }
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(badgeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        addView(bubbleView, LayoutParams(8.dp(), 8.dp(), Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        setSelectedState(false)
    }

    fun setSelectedState(selected: Boolean) {
        isSelected = selected
        val res = if (selected) (if (anim != 0) anim else selectedIcon) else icon
        if (res != 0) iconView.setImageResource(res)
        if (selected) (iconView.drawable as? AnimationDrawable)?.start()
        val color = if (selected) selectedTextColor else textColor
        if (color != 0) titleView.setTextColor(color)
    }

    /** Shows count on the tab: up to 99, then "99+"; nothing at 0. */
    fun setUnreadCount(count: Long) {
        badgeView.text = if (count > 99) "99+" else count.toString()
        badgeView.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
