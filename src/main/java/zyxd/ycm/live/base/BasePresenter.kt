package zyxd.ycm.live.base

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Base of the presenters; V is the view the presenter serves. The requests it starts are kept
 * until release().
 */
open class BasePresenter<V> {
    private val disposables = CompositeDisposable()

    /** The view the presenter serves, once attached. */
    var view: V? = null
        private set

    fun attachView(view: V) {
        this.view = view
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Disposes of the requests still running; the presenter can start new ones afterwards.
     */
    fun release() {
        disposables.clear()
    }
}
