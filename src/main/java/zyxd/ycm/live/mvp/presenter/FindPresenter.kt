package zyxd.ycm.live.mvp.presenter

import api.ApiCallback
import api.CommentApi
import com.jaltavel.baselibrary.bean.TLDCNextUserList
import com.jaltavel.baselibrary.bean.TLDCTest
import listener.NextUserListener
import zyxd.ycm.live.base.BasePresenter

/** Finds users for the pages; the results go to the attached view. */
class FindPresenter : BasePresenter<NextUserListener>() {
    private var view: NextUserListener? = null

    fun attachView(view: NextUserListener) {
        this.view = view
    }

    fun detachView() {
        release()
        view = null
    }

    /** The users to page through from the profile pages. */
    fun requestNextUserList(req: TLDCTest) {
        addDisposable(CommentApi.getNextUserList(req, object : ApiCallback() {
            override fun onSuccess(obj: Any?, msg: String?, code: Int, reqCode: Int) {
                super.onSuccess(obj, msg, code, reqCode)
                (obj as? TLDCNextUserList)?.let { view?.onNextUserList(it) }
            }

            override fun onFail(msg: String?, code: Int, reqCode: Int) {
                super.onFail(msg, code, reqCode)
                view?.onError(code, reqCode, msg ?: "")
            }
        }))
    }
}
