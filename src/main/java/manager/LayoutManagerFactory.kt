package manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Layout managers for the app's lists.
 */
object LayoutManagerFactory {
    /** A single row that scrolls sideways. */
    @JvmStatic
    fun create(context: Context?): LinearLayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    /** A list that scrolls up and down. */
    @JvmStatic
    fun vertical(context: Context?): LinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    /** A grid of spanCount columns. */
    @JvmStatic
    fun grid(context: Context?, spanCount: Int): androidx.recyclerview.widget.GridLayoutManager =
        androidx.recyclerview.widget.GridLayoutManager(context, spanCount)
}
