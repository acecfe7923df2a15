package ext

import android.view.View
import app.common.AppContext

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

    /** Shows the view, or takes it out of the layout; a missing view is left alone. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    /** The colour resource id's colour. */
    @JvmStatic
    fun getColor(id: Int): Int = AppContext.getContext().getColor(id)
}
