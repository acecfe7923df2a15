package rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/** Repeating work on the main thread. */
object RxTimer {
    /** Runs action after initialDelay and then every period, until the result is disposed. */
    fun interval(initialDelay: Long, period: Long, unit: TimeUnit, action: () -> Unit): Disposable =
        Observable.interval(initialDelay, period, unit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ action() }, { it.printStackTrace() })
}
