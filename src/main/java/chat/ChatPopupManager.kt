package chat

import android.app.Activity
import android.app.AlertDialog
import api.ApiCallback
import api.CommentApi
import app.common.AppUtils
import com.jaltavel.baselibrary.bean.TLDCHomePopup
import com.jaltavel.baselibrary.callback.CallbackInt

/**
 * The popup the server sets for the home (title, text, and a page its button opens): shown once
 * it comes; the callback hears 0 when it closes, or at once when there is none.
 */
class ChatPopupManager private constructor() {

    fun show(activity: Activity, callback: CallbackInt?) {
        CommentApi.getHomePopup(object : ApiCallback() {
            override fun onSuccess(obj: Any?, msg: String?, code: Int, reqCode: Int) {
                super.onSuccess(obj, msg, code, reqCode)
                val popup = obj as? TLDCHomePopup
                if (popup == null || popup.b.isNullOrEmpty() || activity.isFinishing) {
                    callback?.onBack(0)
                    return
                }
                AlertDialog.Builder(activity)
                    .setTitle(popup.a)
                    .setMessage(popup.b)
                    .setPositiveButton("查看") { _, _ -> AppUtils.openWebPage(activity, popup.c, null, false, false) }
                    .setNegativeButton("关闭", null)
                    .setOnDismissListener { callback?.onBack(0) }
                    .show()
            }

            override fun onFail(msg: String?, code: Int, reqCode: Int) {
                super.onFail(msg, code, reqCode)
                callback?.onBack(0)
            }
        })
    }

    companion object {
        private val instance = ChatPopupManager()

        @JvmStatic
        fun getInstance(): ChatPopupManager = instance
    }
}
