/*
 * Exposes a loading flag as LiveData and keeps a CompositeDisposable for the subscriptions of
 * subclasses. startLoading and finishLoading post to the main handler, so they can be called from
 * any thread while setValue always runs on the main thread. The disposables are disposed when the
 * ViewModel is cleared.
 */
package app.view

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.AppContext
import io.reactivex.rxjava3.disposables.CompositeDisposable

open class LoadingViewModel : ViewModel(), LoadingHost {
    
    /**
     * The LiveData is created only on the first call to getLoading.
     */
    private val loading = lazy { MutableLiveData<Boolean>() }

    private var disposables = CompositeDisposable()

    /**
     * Posts are queued on the main looper, so a start followed by a finish is applied in that
     * order.
     */
    override fun startLoading() {
        AppContext.mainHandler.post { showLoading() }
    }

    override fun finishLoading() {
        AppContext.mainHandler.post { hideLoading() }
    }

    private fun showLoading() {
        getLoading().setValue(true)
    }

    private fun hideLoading() {
        getLoading().setValue(false)
    }

    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        getHandler().postDelayed(runnable, delayMillis)
    }

    fun getHandler(): Handler {
        return AppContext.mainHandler
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return loading.value
    }

    fun getDisposables(): CompositeDisposable {
        return disposables
    }

    override fun onCleared() {
        super.onCleared()

        // After this call, RxJava disposes any subscription later added to this
        // CompositeDisposable straight away.
        disposables.dispose()
    }
}
