/*
 * ViewModel base that runs requests in a liveData builder and reports their progress on one shared
 * state LiveData, which BaseVMActivity observes. Each request sets LoadingState and runs the
 * block. It then emits the result before setting SuccessState, or sets ErrorState with the
 * exception's message, which may be null.
 */
package com.jaltavel.baselibrary.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import uistate.ErrorState
import uistate.LoadingState
import uistate.SuccessState
import uistate.UiState
import java.util.concurrent.CancellationException

abstract class BaseViewModel : ViewModel(), LifecycleObserver {
    private val stateLiveData = MutableLiveData<UiState>()

    val state: MutableLiveData<UiState> get() = stateLiveData

    fun <T> launchRequest(block: suspend LiveDataScope<T>.() -> T): LiveData<T> = liveData {
        try {
            state.value = LoadingState
            val result = block()
            emit(result)
            state.value = SuccessState
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.value = ErrorState(e.message)
        }
    }
}
