package zyxd.ycm.live.mvp.presenter

import android.app.Activity
import api.ApiCallback
import api.CommentApi
import com.jaltavel.baselibrary.bean.TLDCSayHelloInfo
import com.jaltavel.baselibrary.bean.TLDCUrlRequest
import io.reactivex.rxjava3.disposables.Disposable

/** Requests of the start and home pages: the domain config and the beauty defaults. */
class FindPresenter {
    fun requestDomainConfig(request: TLDCUrlRequest, callback: ApiCallback): Disposable =
        CommentApi.requestDomainConfig(request, callback)

    fun loadBeautyConfig(activity: Activity?, callback: ApiCallback): Disposable =
        CommentApi.getBeautyConfig(callback)

    fun updateSayHelloInfo(info: TLDCSayHelloInfo, callback: ApiCallback): Disposable =
        CommentApi.updateSayHello(info, callback)
}
