package app.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** Shows and hides views, and puts images on them. */
object ImageSetter {
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    /** An image view shows res; a text view shows it before its text. */
    @JvmStatic
    fun setImageResource(view: View?, res: Int) {
        when (view) {
            is ImageView -> view.setImageResource(res)
            is TextView -> view.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
        }
    }
}
