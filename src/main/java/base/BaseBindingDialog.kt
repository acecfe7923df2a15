package base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.fjchangliao.yikuo.R

/**
 * A dialog over activity whose views come from a view binding (createBinding); subclasses set the
 * views up in bindViews(), and may change its width, where it sits, whether back closes it,
 * whether it dims the page and its window animation.
 */
abstract class BaseBindingDialog<VB : ViewBinding>(activity: Activity) : Dialog(activity, R.style.custom_dialog) {
    private var vb: VB? = null

    abstract fun createBinding(): VB

    /** The binding, made in onCreate. */
    fun binding(): VB = vb ?: createBinding().also { vb = it }

    open fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    open fun isBackCancelable(): Boolean = true

    open fun isDimBehind(): Boolean = true

    /** 0 keeps the theme's animation. */
    open fun getAnimationStyle(): Int = 0

    open fun isGravityBottom(): Boolean = false

    open fun bindViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding().root)
        setCancelable(isBackCancelable())
        window?.let { w ->
            w.setLayout(getDialogWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
            w.setGravity(if (isGravityBottom()) Gravity.BOTTOM else Gravity.CENTER)
            if (!isDimBehind()) w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            if (getAnimationStyle() != 0) w.setWindowAnimations(getAnimationStyle())
        }
        bindViews()
    }
}
