package com.jaltavel.baselibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * A fragment built from its layout, then its views. While its view exists it is registered on
 * the event bus (when it has @Subscribe methods) and holds the requests it started.
 */
abstract class BaseSimpleFragment : Fragment() {
    private val disposables = CompositeDisposable()

    abstract fun getLayoutId(): Int

    abstract fun initView(view: View)

    /**
     * The page's pull-to-refresh layout, for fragments that have one.
     */
    open fun getRefreshLayout(): SmartRefreshLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        if (hasSubscriberMethod()) EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // clear, not dispose: the fragment may get a new view and start new requests
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Keeps a request or timer until the fragment's view is destroyed, then disposes of it.
     */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    private fun hasSubscriberMethod() = generateSequence<Class<*>>(javaClass) { it.superclass }
        .takeWhile { it != BaseSimpleFragment::class.java }
        .any { c -> c.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) } }
}
