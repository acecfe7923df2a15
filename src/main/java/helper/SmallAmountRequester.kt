package helper

import api.ApiCallback
import api.CommentApi
import zyxd.ycm.live.data.UserDataStore

/**
 * Asks the server for the small-amount gift package offered to the user and hands the answer
 * (a TLDCSmallAmountResult, or null when none) to onResult; a failed ask is tried again, up to
 * attempts times in all.
 */
object SmallAmountRequester {
    @JvmStatic
    fun request(onResult: (Any?) -> Unit, attempts: Int) {
        CommentApi.requestSmallAmount(UserDataStore.mUserId, (System.currentTimeMillis() / 1000).toInt(), object : ApiCallback() {
            override fun onSuccess(obj: Any?, msg: String?, code: Int, reqCode: Int) {
                super.onSuccess(obj, msg, code, reqCode)
                onResult(obj)
            }

            override fun onFail(msg: String?, code: Int, reqCode: Int) {
                super.onFail(msg, code, reqCode)
                if (attempts > 1) request(onResult, attempts - 1)
            }
        })
    }
}
