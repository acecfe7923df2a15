package ext

import app.common.AppContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import android.os.Looper

/** Runs block on the main thread after delayMillis; disposing the result cancels it. */
fun runDelayed(delayMillis: Long, block: () -> Unit): Disposable =
    Completable.timer(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe { block() }

/** Runs block on the main thread: now when called there, else as soon as it is free. */
fun runOnMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else AppContext.mainHandler.post(block)
}
