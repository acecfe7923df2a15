package app.route

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Keeps requests that must outlive the page that made them.
 */
object Navigator {
    private val requests = CompositeDisposable()

    /** Keeps the request going until it ends by itself. */
    @JvmStatic
    fun submit(request: Disposable?) {
        if (request != null) requests.add(request)
    }
}
