package app.ui

import android.app.Dialog

/** The one busy dialog of an upload, closed when the upload ends. */
object DialogHelper {
    private var dialog: Dialog? = null

    fun dismissDialog() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
