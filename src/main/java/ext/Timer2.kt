package ext

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Work off the main thread.
 */
object Timer2 {
    /** Runs block on an I/O thread; disposing the result cancels it if it has not started. */
    @JvmStatic
    fun execute(block: () -> Unit): Disposable =
        Completable.fromAction(block).subscribeOn(Schedulers.io()).subscribe()
}
