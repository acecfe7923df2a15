package cleanup

import app.common.CallLimiter
import app.ui.FloatingScreen
import app.ui.FloatingScrollHelper

/** Stops what runs on its own threads before the app exits: the one-second tick and the floating screens' timers. */
object ExitCleaner {
    @JvmStatic
    fun clear() {
        CallLimiter.reset()
        FloatingScreen.cancelTimer()
        FloatingScrollHelper.cancelTimer()
    }
}
