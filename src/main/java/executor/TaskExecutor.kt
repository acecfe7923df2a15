package executor

import app.common.AppContext

/** Runs work on the main thread later. */
object TaskExecutor {
    fun postDelayed(delayMillis: Long, block: () -> Unit) {
        AppContext.mainHandler.postDelayed({ block() }, delayMillis)
    }
}
