package app.common

import android.view.View
import android.widget.TextView

/** Shows and hides views, and puts drawables beside texts. */
object ImageSetter {
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    /**
     * Puts the drawable res beside the text: position 0 left, 1 top, 2 right, 3 bottom; the other
     * sides are cleared.
     */
    fun setDrawable(view: TextView?, res: Int, position: Int) {
        if (view == null) return
        val drawable = if (res == 0) null else view.context.getDrawable(res)
        view.setCompoundDrawablesWithIntrinsicBounds(
            if (position == 0) drawable else null,
            if (position == 1) drawable else null,
            if (position == 2) drawable else null,
            if (position == 3) drawable else null,
        )
    }
}
