package base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.fjchangliao.yikuo.R

/**
 * A dialog over activity built from its view binding (createBinding): its width, whether back
 * closes it, whether it dims what is behind, its window animation (0 none); bindViews sets up its
 * views once the content is set.
 */
abstract class BaseBindingDialog<B : ViewBinding>(activity: Activity) : Dialog(activity, R.style.custom_dialog) {
    private var binding: B? = null

    abstract fun createBinding(): B

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun isBackCancelable(): Boolean = true

    open fun isDimBehind(): Boolean = true

    open fun getAnimationStyle(): Int = 0

    /** Whether the dialog sits at the bottom of the screen (else in the middle). */
    open fun isGravityBottom(): Boolean = false

    /** The binding, once the dialog is created. */
    fun binding(): B = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val created = createBinding()
        binding = created
        setContentView(created.root)
        setCancelable(isBackCancelable())
        window?.let { w ->
            w.setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
            w.setGravity(if (isGravityBottom()) android.view.Gravity.BOTTOM else android.view.Gravity.CENTER)
            if (isDimBehind()) w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            else w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            if (getAnimationStyle() != 0) w.setWindowAnimations(getAnimationStyle())
        }
        bindViews()
    }

    open fun bindViews() {}
}
