package app.ui

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The "please wait" dialog, one per activity: show puts it up, dismiss takes it down.
 */
object LoadingDialogUtils {
    // The dialog holds its activity, so the map holds it weakly too: a page closed while its
    // dialog is up is still let go.
    private val dialogs = WeakHashMap<Activity, WeakReference<Dialog>>()

    @JvmStatic
    fun show(activity: Activity?) {
        activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val dialog = dialogs[activity]?.get() ?: Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            setCancelable(false)
        }.also { dialogs[activity] = WeakReference(it) }
        if (!dialog.isShowing) dialog.show()
    }

    @JvmStatic
    fun dismiss(activity: Activity?) {
        activity ?: return
        val dialog = dialogs.remove(activity)?.get() ?: return
        if (dialog.isShowing && !activity.isDestroyed) dialog.dismiss()
    }
}
