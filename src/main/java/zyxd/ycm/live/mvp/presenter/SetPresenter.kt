/*
 * Fetches a user's settings from the server and passes them to the attached settings view, or
 * passes the error code instead.
 */
package zyxd.ycm.live.mvp.presenter

import api.ApiCallback
import api.CommentApi
import com.jaltavel.baselibrary.bean.TLDCSettingInfo
import contract.SetView
import zyxd.ycm.live.base.BasePresenter
import zyxd.ycm.live.mvp.bean.User

/** Loads the settings the server keeps for a user into the settings page. */
class SetPresenter : BasePresenter<SetView>() {
    fun loadSettingInfo(user: User) {
        // Registered with addDisposable, so the base presenter can cancel the request.
        addDisposable(CommentApi.getSettingInfo(user, object : ApiCallback() {
            override fun onSuccess(obj: Any?, msg: String?, code: Int, reqCode: Int) {
                super.onSuccess(obj, msg, code, reqCode)
                (obj as? TLDCSettingInfo)?.let { view?.onSettingInfo(it) }
            }

            override fun onFail(msg: String?, code: Int, reqCode: Int) {
                super.onFail(msg, code, reqCode)
                // A null message reaches the view as an empty string.
                view?.onError(code, reqCode, msg ?: "")
            }
        }))
    }
}
