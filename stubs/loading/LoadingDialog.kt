// PENDING: stands in for this project class (issue 7) until the issue that brings it lands in main; delete it then.
package loading

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/** A spinner over the page while it loads; it cannot be cancelled. */
class LoadingDialog(activity: Activity) : Dialog(activity) {
    init {
        setContentView(ProgressBar(activity))
        setCancelable(false)
    }
}
