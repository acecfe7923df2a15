package dispatch

import app.common.AppContext

/** Runs work on the main thread, now or after a delay; the work's result is not used. */
object UiDispatcher {
    fun post(block: () -> Any?) {
        AppContext.mainHandler.post { block() }
    }

    fun postDelayed(delayMillis: Long, block: () -> Any?) {
        AppContext.mainHandler.postDelayed({ block() }, delayMillis)
    }
}
