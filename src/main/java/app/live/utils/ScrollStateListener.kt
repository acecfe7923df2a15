package app.live.utils

/** Hears when a list's first item comes into view or leaves it. */
interface ScrollStateListener {
    fun onFirstItemVisibilityChanged(isFirstItemVisible: Boolean)
}
