package app.common

import android.view.animation.Animation

/**
 * An animation listener for those who only want to hear that the animation ended.
 */
interface AnimationEndListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
