package app.route

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/**
 * Hints for the user's next tap.
 */
object Navigator {
    /** Makes view pulse (shrink a little and grow back, over and over) until its animation is cleared. */
    @JvmStatic
    fun playPressAnimation(view: View?) {
        view ?: return
        val pulse = ScaleAnimation(
            1f, 0.9f, 1f, 0.9f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 500
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
        view.startAnimation(pulse)
    }
}
