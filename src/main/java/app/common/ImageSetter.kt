package app.common

import android.view.View

/** Shows and hides views. */
object ImageSetter {
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun hide(view: View?) {
        view?.visibility = View.GONE
    }
}
