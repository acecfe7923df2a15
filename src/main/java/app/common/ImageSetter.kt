package app.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Puts an image resource on a view: an image view shows it, a text view shows it before its text.
 */
object ImageSetter {
    @JvmStatic
    fun setImageResource(view: View?, res: Int) {
        when (view) {
            is ImageView -> view.setImageResource(res)
            is TextView -> view.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
        }
    }
}
