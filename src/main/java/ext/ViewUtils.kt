package ext

import app.common.AppContext
import app.common.ScreenMetrics

/** View and text helpers the screens share. */
object ViewUtils {
    /**
     * The base style's label for a home menu type: the string home_menu_label_<type>, "" for a
     * type with no label.
     */
    @JvmStatic
    fun labelOf(configType: Int): String {
        val context = AppContext.getContext()
        val id = context.resources.getIdentifier("home_menu_label_$configType", "string", context.packageName)
        return if (id == 0) "" else context.getString(id)
    }

    /** dp in pixels, by ScreenMetrics' rounding. */
    @JvmStatic
    fun dp2px(dp: Int): Int = ScreenMetrics.dpToPx(dp.toFloat())!!
}
