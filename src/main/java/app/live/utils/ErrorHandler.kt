package app.live.utils

import android.app.Activity
import app.common.ToastUtil

/**
 * Shows the server's refusal of something the user did.
 */
object ErrorHandler {
    /**
     * Code 7 (the account is banned) shows the ban notice on the page; any other refusal is
     * toasted. flag is the caller's request code and does not change what is shown.
     */
    @JvmStatic
    fun dealWithError(code: Int, flag: Int, activity: Activity?, msg: String?) {
        if (code == 7 && activity != null) {
            DialogUtil().showForbidView(activity, msg ?: "")
        } else {
            ToastUtil.show(msg)
        }
    }
}
