package ext

import app.common.AppContext
import java.util.concurrent.Executors

private val background = Executors.newCachedThreadPool()

/** Runs block on a background thread. */
fun runOnBackground(block: () -> Unit) {
    background.execute(block)
}

/** Runs block on the main thread. */
fun runOnMain(block: () -> Unit) {
    AppContext.mainHandler.post(block)
}
