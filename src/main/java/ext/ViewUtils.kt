package ext

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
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

    /** Enables or disables each of views (their text editing with them). */
    @JvmStatic
    fun setAllEnabled(views: Array<TextView>, enabled: Boolean) {
        views.forEach { it.isEnabled = enabled }
    }

    /** Shows the view. */
    @JvmStatic
    fun visible(view: View?) {
        view?.visibility = View.VISIBLE
    }

    /** Takes the view out of the layout. */
    @JvmStatic
    fun gone(view: View?) {
        view?.visibility = View.GONE
    }

    /** Shows the view, or takes it out of the layout. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows value's text in the view (a styled text keeps its styles); null shows "". */
    @JvmStatic
    fun setText(view: TextView?, value: Any?) {
        view?.text = value as? CharSequence ?: value?.toString() ?: ""
    }

    /** value dp in pixels. */
    @JvmStatic
    fun dp(value: Int): Int = ScreenMetrics.dpToPx(value.toFloat())!!

    /** The colour resource id's colour. */
    @JvmStatic
    fun getColor(id: Int): Int = AppContext.getContext().getColor(id)

    /** A colour written #RRGGBB or #AARRGGBB; null or not a colour gives transparent. */
    @JvmStatic
    fun parseColor(color: String?): Int =
        runCatching { Color.parseColor(color) }.getOrDefault(Color.TRANSPARENT)

    /** Draws a line through the view's text (a price that no longer holds). */
    @JvmStatic
    fun strikeThrough(view: TextView?) {
        view ?: return
        view.paintFlags = view.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
    }

    /** A price in the offer's colour while an offer holds, in the plain grey otherwise. */
    @JvmStatic
    fun updatePriceStyle(view: TextView?, onOffer: Boolean) {
        view?.setTextColor(Color.parseColor(if (onOffer) "#FF4E8A" else "#999999"))
    }

    /** Clips the view to rounded corners of radius dp. */
    @JvmStatic
    fun setRadius(view: View?, radius: Float) {
        view ?: return
        val px = radius * view.resources.displayMetrics.density
        view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(v: View, outline: android.graphics.Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, px)
            }
        }
        view.clipToOutline = true
    }

    /** Stops any image load into view and shows nothing in it. */
    @JvmStatic
    fun clearImage(view: ImageView) {
        Glide.with(view).clear(view)
        view.setImageDrawable(null)
    }
}
