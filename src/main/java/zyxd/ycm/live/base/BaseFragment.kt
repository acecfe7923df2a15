package zyxd.ycm.live.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * A fragment built from its layout, then its views and its data. While its view exists it is
 * registered on the event bus, when it has @Subscribe methods.
 */
abstract class BaseFragment : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        if (hasSubscriberMethod()) EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun hasSubscriberMethod() = generateSequence<Class<*>>(javaClass) { it.superclass }
        .takeWhile { it != BaseFragment::class.java }
        .any { c -> c.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) } }
}
