package app.live.utils

import android.app.Activity
import android.app.Dialog
import app.common.AppContext
import com.jaltavel.baselibrary.base.DialogContainer

/*
 * A dialog kept by the page it shows on, so that the page closes it when it ends. These are
 * BusinessHelper's addPageDialog and removeDialog (zyxd.ycm.live.utils), which is not in the build
 * yet (issue 13).
 */

/** Registers dialog with activity, or with the page on top when none is given. */
fun addPageDialog(dialog: Dialog?, activity: Activity? = null) {
    // A page that is not a DialogContainer keeps no dialogs.
    ((activity ?: AppContext.getTopActivity()) as? DialogContainer)?.addDialog(dialog)
}

/** Unregisters dialog from activity, or from the page on top when none is given. */
fun removeDialog(dialog: Dialog?, activity: Activity? = null) {
    ((activity ?: AppContext.getTopActivity()) as? DialogContainer)?.removeDialog(dialog)
}
