package dialog

import android.app.Activity
import android.app.AlertDialog

/** A title, a message and one button; result hears 1 when the button is tapped, 0 when closed otherwise. */
class DialogBuilder {
    fun show(activity: Activity, title: String, message: String, button: String, result: (Int) -> Unit) {
        if (activity.isFinishing) return
        var tapped = false
        AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(button) { d, _ -> tapped = true; d.dismiss() }
            .setOnDismissListener { result(if (tapped) 1 else 0) }
            .show()
    }
}
