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
}
