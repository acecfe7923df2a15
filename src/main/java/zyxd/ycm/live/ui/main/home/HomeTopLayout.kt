package zyxd.ycm.live.ui.main.home

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.common.ImageLoader
import ext.dp
import zyxd.ycm.live.R

/**
 * The top of the home tab: a row of the video preferences' icons (in its iconRow) above what the
 * layout puts in it.
 */
class HomeTopLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val iconRow: LinearLayout? get() = findViewById(R.id.homeTopIcons)

    /** Shows the icons, one picture per url. */
    fun setIcons(activity: Activity?, urls: List<String>) {
        val row = iconRow ?: return
        row.removeAllViews()
        if (activity == null || activity.isFinishing) return
        for (url in urls) {
            val icon = ImageView(activity)
            row.addView(icon, LayoutParams(40.dp(), 40.dp()).apply { marginEnd = 8.dp() })
            ImageLoader.load(icon, url)
        }
    }

    fun setIconsVisible(visible: Boolean) {
        iconRow?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Whether icons are shown. */
    fun hasIcons(): Boolean {
        val row = iconRow ?: return false
        return row.visibility == View.VISIBLE && row.childCount > 0
    }
}
