package zyxd.ycm.live.mvp.presenter

import android.app.Activity
import api.ApiCallback
import api.CommentApi
import com.jaltavel.baselibrary.bean.TLDCSayHelloInfo
import com.jaltavel.baselibrary.bean.TLDCNextUserList
import com.jaltavel.baselibrary.bean.TLDCTest
import com.jaltavel.baselibrary.bean.TLDCUrlRequest
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import listener.NextUserListener

/**
 * Requests of the start, home and profile pages: the domain config, the beauty defaults and the
 * users to page through from a profile; the last go to the attached view.
 */
class FindPresenter {
    private var view: NextUserListener? = null
    private val requests = CompositeDisposable()

    fun requestDomainConfig(request: TLDCUrlRequest, callback: ApiCallback): Disposable =
        CommentApi.requestDomainConfig(request, callback)

    fun loadBeautyConfig(activity: Activity?, callback: ApiCallback): Disposable =
        CommentApi.getBeautyConfig(callback)

    fun updateSayHelloInfo(info: TLDCSayHelloInfo, callback: ApiCallback): Disposable =
        CommentApi.updateSayHello(info, callback)

    fun attachView(view: NextUserListener) {
        this.view = view
    }

    /** Drops the view and the requests still running for it. */
    fun detachView() {
        requests.clear()
        view = null
    }

    /** The users to page through from the profile pages. */
    fun requestNextUserList(req: TLDCTest) {
        requests.add(CommentApi.getNextUserList(req, object : ApiCallback() {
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
