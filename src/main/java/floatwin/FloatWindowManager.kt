package floatwin

import route.FloatWindowHelper

/**
 * The app's floating window (a minimised call or room shown over every page).
 */
object FloatWindowManager {
    /** After the window was closed: brings back what FloatWindowHelper hid on the current page. */
    @JvmStatic
    fun refresh() {
        FloatWindowHelper.restore()
    }
}
