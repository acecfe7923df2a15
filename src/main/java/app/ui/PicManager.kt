/*
 * Runs the album photo flow from one shared object: it uploads picked images to the file store,
 * reports their names to the server, turns the results into display urls and deletes photos again.
 * uploadPics resets the batch counters and starts one upload per path. uploadSuccess and
 * uploadFail count the answers, and once both counts add up to the batch size, sendPicsData posts
 * the gathered names through the presenter. onUploadComplete then builds urls from imagePrefix,
 * puts them at the front of uploadedUrls and tells the ListCallback. Removal works by index on
 * whichever list showDeletePicDialog2 or onUploadComplete last set or grew.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import api.CommentApi
import app.callback.ListCallback
import app.common.AppContext
import app.common.Logger
import app.image.ImageCompressor
import app.upload.PicActionListener
import app.upload.UploadListener
import com.jaltavel.baselibrary.bean.TLDCRefreshHello
import com.jaltavel.baselibrary.bean.TLDCUploadPersonImage
import com.jaltavel.baselibrary.callback.CallBackObj
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import api.ApiCallback
import zyxd.ycm.live.data.UserDataStore
import zyxd.ycm.live.mvp.presenter.PicPresenter
import app.live.utils.ActivityUtils
import app.live.utils.AppCache
import app.common.PreferenceProperty
import app.common.ToastUtil
import app.live.utils.DialogUtil
import app.live.utils.UploadManager

object PicManager : UploadListener, PicActionListener {

    /**
     * Created on first use and attached with this object as its view, so the presenter's answers
     * come back through the listener methods here.
     */
    private val presenter: PicPresenter by lazy { PicPresenter().apply { attachView(this@PicManager) } }
    /**
     * Receives every changed photo list; nothing is reported while it is null.
     */
    private var listener: ListCallback? = null
    /**
     * Photo urls in display order; onUploadComplete prepends new ones and both delete paths remove
     * from it by index.
     */
    private var uploadedUrls: MutableList<String> = mutableListOf()
    /**
     * File names the store accepted in the current batch; sendPicsData sends them and
     * onUploadComplete consumes and clears them.
     */
    private var pendingFiles: MutableList<String> = mutableListOf()
    /**
     * failCount, successCount and totalCount together tell when a batch has fully answered;
     * uploadPics resets them at the start of each batch.
     */
    private var failCount = 0
    private var successCount = 0
    private var totalCount = 0
    /**
     * Read from preferences; when it is empty, the source domain from AppCache is used as the url
     * base instead.
     */
    private val ossPath by PreferenceProperty<String>("oss_path", "")
    // Album image url prefix, stripped from an url before it is sent for deletion
    private var imagePrefix = ""
    /**
     * Refreshed from UserDataStore at the start of an upload or a delete, and used both in
     * requests and in the url prefix.
     */
    private var userId: Long = 0
    /**
     * Maps each built url to the file name it came from; it is never cleared, so it grows across
     * batches.
     */
    private val urlKeyMap = hashMapOf<String, String>()
    /**
     * Backed by the "user_avatar" preference, so updateAvatar stores the value there rather than
     * only in memory.
     */
    @Suppress("unused")
    private var avatarUrl by PreferenceProperty("user_avatar", "")

    fun updateAvatar(url: String) {
        avatarUrl = url
    }

    fun setCallback(callback: ListCallback) {
        listener = callback
    }

    /**
     * Uploads the picked photos to the album folder of the file store as one batch; this hears
     * each upload and reports the names to the server once all have answered.
     */
    fun uploadPics(activity: Activity, paths: List<String>) {
        userId = UserDataStore.mUserId
        // With an empty path list, totalCount is 0 and no upload answers, so nothing is sent.
        totalCount = paths.size
        successCount = 0
        failCount = 0
        // Each file is named from the current millisecond plus its index, so two paths started in
        // the same millisecond still differ, e.g. 123_0.png and 123_1.png.
        paths.forEachIndexed { i, path ->
            UploadManager.upload("client/album/img/", "${System.currentTimeMillis()}_$i.png", path, 1, this, activity, userId)
        }
    }

    override fun onUploadComplete() {
        Logger.info("图片上传后台成功")
        val list = mutableListOf<String>()
        pendingFiles.forEach {
            when {
                // The prefix is computed once, on the first name, and then kept for all later
                // batches even if userId or ossPath change; deletePic strips this same prefix.
                TextUtils.isEmpty(imagePrefix) -> imagePrefix =
                    if (TextUtils.isEmpty(ossPath)) AppCache.getSourceDomain(AppContext.getContext()) + "client/album/img/${userId}_"
                    else ossPath + "client/album/img/${userId}_"
                else -> {}
            }
            // The photo's url, keyed to the file name it was uploaded under.
            urlKeyMap[imagePrefix + it] = it
            // Adds every key whose stored name occurs in this file name, which includes the entry
            // just made, e.g. prefix + "123_0.png" for "123_0.png".
            collectMatchingKeys(it, list)
        }
        // Inserted at index 0, so the newest batch shows first while older urls keep their order.
        uploadedUrls.addAll(0, list)
        // Clearing here keeps these names out of the next batch's request.
        pendingFiles.clear()
        listener?.onListUpdate(0, 0, uploadedUrls)
    }

    /**
     * Scans the whole map, so the cost grows with every photo added while the object lives.
     */
    private fun collectMatchingKeys(url: String, list: MutableList<String>) {
        urlKeyMap.forEach { (key, value) ->
            if (url.contains(value)) {
                list.add(key)
            }
        }
    }

    // Reports the uploaded file names to the server, joined with '#'
    private fun sendPicsData() {
        val sb = StringBuilder()
        // This guard also keeps the substring below from getting an end index of -1, which would
        // throw when no upload succeeded.
        if (pendingFiles.size <= 0) return
        pendingFiles.forEach { sb.append(it).append("#") }
        val sbStr = sb.toString();
        // Drops the trailing '#', e.g. "a.png#b.png#" becomes "a.png#b.png".
        val sbParam = sbStr.substring(0, sbStr.length - 1)
        // The second field is 0 here, while deletePic builds the same type with 1.
        presenter.uploadImage(TLDCUploadPersonImage(userId, 0, sbParam), 0)
    }

    override fun onStart() {
    }

    override fun onFinish() {
    }

    override fun uploadFail(errMsg: String) {
        Logger.info("图片上传失败")
        // A failure still counts toward completion, so a batch with some failed files still sends
        // the names that succeeded.
        failCount++
        if (successCount + failCount == totalCount) {
            DialogHelper.dismissDialog()
            Logger.info("图片上传成功")
            sendPicsData()
        }
    }

    override fun uploadProgress(progress: Long, total: Long) {
    }

    override fun uploadSuccess(fileName: String, position: Int) {
        successCount++
        pendingFiles.add(fileName)
        if (successCount + failCount == totalCount) {
            DialogHelper.dismissDialog()
            Logger.info("图片上传成功:$fileName")
            sendPicsData()
        }
    }

    /**
     * Only logs; the batch counters move only through uploadSuccess and uploadFail.
     */
    override fun onUploadError(code: Int, subCode: Int, msg: String) {
        Logger.info("图片上传失败xxxx")
    }

    fun compressImage(context: Context, path: String, callBack: CallBackObj) {
        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, so callBack.onBack
        // is called off the main thread.
        GlobalScope.launch {
            // Null comes back only for an empty path or a missing file; every later failure falls
            // back to the original path.
            if (TextUtils.isEmpty(path)) return@launch callBack.onBack(null)
            val file = File(path)
            if (!file.exists()) return@launch callBack.onBack(null)
            try {
                Logger.log("压缩图片：开始")
                AppContext.getContext()?.let {
                    ImageCompressor.compress(it, file)?.let {
                        Logger.log("压缩图片：结束")
                        return@launch callBack.onBack(it)
                    }
                }
                // Reached when there is no context or the compressor returns null, and the
                // uncompressed path is handed back.
                Logger.log("压缩图片：失败")
                callBack.onBack(path)
            } catch (e: Exception) {
                Logger.log("压缩图片：异常【${e.message}】")
                e.printStackTrace()
                callBack.onBack(path)
            }
        }
    }

    fun showDeletePicDialog2(activity: Activity, index: Int, list: MutableList<String>) {
        // Keeps the caller's list itself, not a copy, so later removals also change the list the
        // caller passed in.
        uploadedUrls = list
        Logger.info("图片上传后台成功,添加:" + uploadedUrls.size)
        val dialogUtil = DialogUtil()
        // This object is handed to the dialog as its listener, together with the tapped index.
        dialogUtil.showDeletePicDialog(activity, this, index)
    }

    /**
     * Removes by position and sends the whole shortened list with that position.
     */
    override fun onDeleteSuccess(position: Int) {
        Logger.info("图片后台删除成功")
        uploadedUrls.removeAt(position)
        listener?.onListUpdate(0, position, uploadedUrls)
    }

    override fun onRefreshHello(publishDynamicRequest: TLDCRefreshHello) {
    }

    override fun deletePic(position: Int) {
        // Positions past the end are ignored, with no request and no message.
        if (position < uploadedUrls.size) {
            Logger.info("执行删除照片流程1" + uploadedUrls[position])
            userId = UserDataStore.mUserId
            val url: String = ActivityUtils.splitAlbumData(uploadedUrls[position])
            // Stripping imagePrefix turns the full url back into the name it had at upload.
            val imgName: String = url.replace(imagePrefix, "")
            val com = TLDCUploadPersonImage(userId, 1, imgName)
            Logger.info("执行删除照片流程2" + uploadedUrls[position])
            Logger.info("执行删除照片流程2$com")
            CommentApi.deletePicture(
                AppContext.getCurrentActivity(),
                com,
                position,
                null,
                object : ApiCallback() {
                    override fun onFail(msg: String, errorCode: Int, requestCode: Int) {
                        super.onFail(msg, errorCode, requestCode)
                        ToastUtil.show("图片删除失败" + msg)
                    }

                    override fun onSuccess(obj: Any?, msg: String, code: Int, requestCode: Int) {
                        super.onSuccess(obj, msg, code, requestCode)
                        ToastUtil.show("图片删除成功")
                        // Removes the entry at the position captured when the request was made,
                        // then reports the shortened list.
                        uploadedUrls.removeAt(position)
                        listener?.onListUpdate(0, position, uploadedUrls)
                    }
                })
        }
    }
}
