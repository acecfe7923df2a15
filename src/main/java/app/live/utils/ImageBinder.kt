package app.live.utils

import android.widget.ImageView
import app.common.ImageLoader

/**
 * Shows an optional image: a view with no image address is taken out of the layout, one with an
 * address shows the image.
 */
object ImageBinder {
    @JvmStatic
    fun bind(view: ImageView?, url: String?) {
        view ?: return
        if (url.isNullOrEmpty()) {
            view.visibility = android.view.View.GONE
            return
        }
        view.visibility = android.view.View.VISIBLE
        ImageLoader.load(view, url)
    }
}
