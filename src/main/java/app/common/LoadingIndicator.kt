package app.common

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView

/**
 * Plays a frame animation (an animation-list drawable) in an image view.
 */
object LoadingIndicator {

    /** Shows resId in view and plays it: once when loops is 1, over and over otherwise. */
    @JvmStatic
    fun show(activity: Activity?, view: ImageView?, resId: Int, loops: Int) {
        if (activity == null || activity.isFinishing || view == null) return
        view.setImageResource(resId)
        val animation = view.drawable as? AnimationDrawable ?: return
        animation.isOneShot = loops == 1
        animation.stop()
        animation.start()
    }
}
