/*
 * Sends the author switch with the current user id and copies the state into the shared msgAuth
 * only after the server accepts it; a failure logs the server's message, shows it as a toast and
 * leaves the stored state as it was.
 */
package app.ui

import api.ApiCallback
import api.CommentApi
import app.common.Logger
import app.common.ToastUtil
import com.jaltavel.baselibrary.bean.TLDCSayHelloInfo

/** Sends the author switch (msgAuth: 1 on, 0 off) to the server and keeps it once accepted. */
object AuthorStateSender {
    @JvmStatic
    fun send(state: Int) {
        // This is app.common.AppConfig, named in full because this package has its own AppConfig,
        // which has no mUserId.
        val userId = app.common.AppConfig.mUserId
        CommentApi.updateSayHello(TLDCSayHelloInfo(userId, msgAuth = state), object : ApiCallback() {
            override fun onSuccess(obj: Any?, msg: String?, code: Int, reqCode: Int) {
                super.onSuccess(obj, msg, code, reqCode)
                app.common.AppConfig.msgAuth = state
            }

            override fun onFail(msg: String?, code: Int, reqCode: Int) {
                super.onFail(msg, code, reqCode)
                Logger.log("作者开关更新失败：$msg")
                ToastUtil.show(msg)
            }
        })
    }
}
