package base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.fjchangliao.yikuo.R

/**
 * A dialog over activity that shows the layout getLayoutId() names; subclasses set up its views in
 * onCreate().
 */
abstract class BaseDialog(activity: Activity) : Dialog(activity, R.style.custom_dialog) {
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        onCreate()
    }

    /** Called once the layout is set. */
    open fun onCreate() {}
}
