package com.jaltavel.baselibrary.bean

import android.app.Dialog

/**
 * How a confirm dialog is made: its layout, the confirm and cancel views and texts, whether confirm
 * dismisses it and whether it can be cancelled; the dialog made from it is kept in dialog.
 */
class DialogBean {
    var layoutId = 0
    var confirmDesc: String? = null
    var confirmId = 0
    var cancelDesc: String? = null
    var cancelId = 0
    var clickConfirmDismiss = false
    var cancelable: Boolean? = null
    var dialog: Dialog? = null
}
