package executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs work off the main thread, on a small shared pool.
 */
object TaskExecutor {
    private val pool: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "task-executor").apply { isDaemon = true }
    }

    fun execute(task: () -> Unit) {
        pool.execute { task() }
    }
}
