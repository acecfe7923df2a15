package executor

import app.common.AppContext
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs work off the main thread, on a small shared pool, or on the main thread later.
 */
object TaskExecutor {
    private val pool: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "task-executor").apply { isDaemon = true }
    }

    fun execute(task: () -> Unit) {
        pool.execute { task() }
    }

    fun postDelayed(delayMillis: Long, block: () -> Unit) {
        AppContext.mainHandler.postDelayed({ block() }, delayMillis)
    }
}
