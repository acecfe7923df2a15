package app.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Runs block on the main thread after this many milliseconds; disposing the result cancels it.
 */
fun Long.timer(block: () -> Unit): Disposable =
    Completable.timer(this, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(block)
