package app.ui

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar
import java.util.WeakHashMap

/**
 * The "please wait" dialog, one per activity: show puts it up, dismiss takes it down.
 */
object LoadingDialogUtils {
    private val dialogs = WeakHashMap<Activity, Dialog>()

    @JvmStatic
    fun show(activity: Activity?) {
        activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val dialog = dialogs.getOrPut(activity) {
            Dialog(activity).apply {
                setContentView(ProgressBar(activity))
                setCancelable(false)
            }
        }
        if (!dialog.isShowing) dialog.show()
    }

    @JvmStatic
    fun dismiss(activity: Activity?) {
        activity ?: return
        val dialog = dialogs.remove(activity) ?: return
        if (dialog.isShowing && !activity.isDestroyed) dialog.dismiss()
    }
}
