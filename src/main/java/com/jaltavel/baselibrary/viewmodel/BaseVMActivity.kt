/*
 * Activity base that ties one ViewModel to the screen and turns its UiState changes into UI
 * callbacks. The ViewModel is created on first access of viewModel, through a ViewModelProvider
 * scoped to this activity, for the class that getViewModelClass returns. initView starts the
 * observation, so a subclass that overrides initView must call super or it gets no state
 * callbacks.
 */
package com.jaltavel.baselibrary.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.jaltavel.baselibrary.base.BaseSimpleActivity
import uistate.DefaultViewModelFactory
import uistate.ErrorState
import uistate.LoadingState
import uistate.SuccessState
import uistate.UiState

abstract class BaseVMActivity<VM : BaseViewModel> : BaseSimpleActivity() {
    private val viewModelLazy: Lazy<VM> = lazy {
        ViewModelProvider(this, DefaultViewModelFactory()).get(getViewModelClass())
    }

    val viewModel: VM
        get() = viewModelLazy.value

    abstract fun getViewModelClass(): Class<VM>

    override fun initView() {
        observeState()
    }

    private fun observeState() {
        viewModel.state.observe(this) { state ->
            handleState(this, state)
        }
    }

    override fun showLoading() {
        // 默认实现，子类可重写
    }

    open fun onSuccess() {
        // 默认实现，子类可重写
    }

    /**
     * ErrorState passes its message to showError from the base class, and any other UiState
     * subtype is ignored.
     */
    private fun handleState(activity: BaseVMActivity<*>, state: UiState) {
        when (state) {
            LoadingState -> activity.showLoading()
            SuccessState -> activity.onSuccess()
            is ErrorState -> activity.showError(state.message)
            else -> Unit
        }
    }
}
