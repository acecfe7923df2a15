package app.view

import android.os.Handler
import androidx.lifecycle.B_2
import androidx.lifecycle.H_2
import app.common.AppContext
import r9.a_2

open class LoadingViewModel : H_2(), LoadingHost {
    
    /**
     * The holder is created on the first getLoading call, not when the model is built.
     */
    private val loading = lazy { B_2<Boolean>() }

    private var disposables = a_2()

    /**
     * Posting to the main handler lets callers start or finish loading from any thread.
     */
    override fun startLoading() {
        AppContext.mainHandler.post { showLoading() }
    }

    override fun finishLoading() {
        AppContext.mainHandler.post { hideLoading() }
    }

    private fun showLoading() {
        getLoading().n(true)
    }

    private fun hideLoading() {
        getLoading().n(false)
    }

    /**
     * Delayed work runs on the same main handler, so it executes on the main thread.
     */
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        getHandler().postDelayed(runnable, delayMillis)
    }

    fun getHandler(): Handler {
        return AppContext.mainHandler
    }

    fun getLoading(): B_2<Boolean> {
        return loading.value
    }

    fun getDisposables(): a_2 {
        return disposables
    }

    override fun i() {
        super.i()

        disposables.d()
    }
}
