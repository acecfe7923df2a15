package zyxd.ycm.live.mvp.presenter

import api.ApiCallback
import api.CommentApi
import app.common.Logger
import app.common.ToastUtil
import app.upload.PicActionListener
import com.jaltavel.baselibrary.bean.TLDCUploadPersonImage
import org.greenrobot.eventbus.EventBus
import com.jaltavel.baselibrary.event.UpdatePersonalEve
import zyxd.ycm.live.base.BasePresenter

/** Reports album photos to the server; the attached view hears that a report was taken. */
class PicPresenter : BasePresenter<PicActionListener>() {
    /** Adds (b 0) or removes (b 1) the photos named in req; the profile reloads after. */
    fun uploadImage(req: TLDCUploadPersonImage, flag: Int) {
        addDisposable(CommentApi.uploadImage(req, flag, object : ApiCallback() {
            override fun onSuccess(obj: Any?, msg: String?, code: Int, reqCode: Int) {
                super.onSuccess(obj, msg, code, reqCode)
                Logger.log("相册上报成功 " + req)
                EventBus.getDefault().post(UpdatePersonalEve(1, false))
                view?.onUploadComplete()
            }

            override fun onFail(msg: String?, code: Int, reqCode: Int) {
                super.onFail(msg, code, reqCode)
                ToastUtil.show(msg)
            }
        }))
    }
}
