package app.upload

import com.jaltavel.baselibrary.bean.TLDCRefreshHello

/**
 * What happens to album photos: a batch of uploads starting, finishing and reported, an upload
 * error, a photo to delete and its deletion done, a greeting list to refresh.
 */
interface PicActionListener {
    fun onStart()

    fun onFinish()

    fun onUploadComplete()

    fun onUploadError(code: Int, subCode: Int, msg: String)

    fun deletePic(position: Int)

    fun onDeleteSuccess(position: Int)

    fun onRefreshHello(publishDynamicRequest: TLDCRefreshHello)
}
