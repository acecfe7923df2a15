package ext

import java.util.concurrent.Executors

private val background = Executors.newCachedThreadPool()

/** Runs block on a background thread. */
fun runOnBackground(block: () -> Unit) {
    background.execute(block)
}
