package ext

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Work off the main thread.
 */
object Timer2 {
    /** Runs block on an I/O thread; disposing the result cancels it if it has not started. */
    @JvmStatic
    fun execute(block: () -> Unit): Disposable =
        Completable.fromAction(block).subscribeOn(Schedulers.io()).subscribe()

    /** Runs block on the main thread after millis ms; disposing the result cancels it. */
    @JvmStatic
    fun runDelayed(millis: Long, block: () -> Unit): Disposable =
        Completable.timer(millis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(block)
}
