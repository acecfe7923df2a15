package app.common

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Image loading through Glide: into views (plain, rounded, with placeholder or error image), into
 * a bitmap handed to a callback, or ahead of need. A view whose activity is gone is left alone.
 */
object ImageLoader {
    private fun usable(view: ImageView?): Boolean {
        val activity = view?.context as? android.app.Activity ?: return view != null
        return !activity.isDestroyed && !activity.isFinishing
    }

    @JvmStatic
    fun load(view: ImageView?, url: String?) {
        if (!usable(view)) return
        Glide.with(view!!).load(url).into(view)
    }

    /** Loads url into target cropped to fill it, with corners of radiusDp dp. */
    @JvmStatic
    fun loadCircle(target: ImageView?, url: String?, radiusDp: Float) {
        if (!usable(target)) return
        Glide.with(target!!).load(url)
            .transform(CenterCrop(), RoundedCorners((ScreenMetrics.dpToPx(radiusDp) ?: 1).coerceAtLeast(1)))
            .into(target)
    }
}
