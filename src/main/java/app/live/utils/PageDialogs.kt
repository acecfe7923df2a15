package app.live.utils

import android.app.Activity
import android.app.Dialog
import app.common.AppContext
import com.jaltavel.baselibrary.base.DialogContainer

/*
 * A dialog kept by the page it shows on, so that the page closes it when it ends. BusinessHelper
 * (zyxd.ycm.live.utils) has the same addPageDialog and removeDialog, which find the page on top
 * through ActivityUtils rather than AppContext.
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
