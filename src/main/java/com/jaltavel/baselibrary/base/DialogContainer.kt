package com.jaltavel.baselibrary.base

import android.app.Dialog

/**
 * A page that keeps track of the dialogs shown over it, so that they close with the page.
 */
interface DialogContainer {
    fun addDialog(dialog: Dialog?)

    fun removeDialog(dialog: Dialog?)

    /** Whether one of the page's dialogs is showing. */
    fun hasShowingDialog(): Boolean
}
