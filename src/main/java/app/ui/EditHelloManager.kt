/*
 * Lets the user build greeting content by recording a voice clip, playing it back, uploading a
 * voice clip or an image, and then registering the uploaded path with the server. It also loads
 * the greeting config and list and switches the empty-state block of the hosting Activity. The
 * recording calls run in order: prepareMedia creates the recorder and player, startRecording fixes
 * soundPath and starts capture, and stopRecordingAndPlay stops it and loads the same file into the
 * player. Both upload methods show a loading dialog. addHelloContent then closes it through
 * onOperationSucceeded or onRequestFailed. releaseMedia frees both media objects and cancels the
 * pending config request.
 */
package app.ui

import android.app.Activity
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.AnalyticsTracker
import app.common.AppConfig
import app.common.Logger
import app.common.NetworkState
import app.common.ToastUtil
import api.ApiCallback
import api.CommentApi
import app.upload.UploadListener
import image.BitmapUtils
import app.callback.ResultCallback
import io.reactivex.rxjava3.disposables.Disposable
import com.jaltavel.baselibrary.bean.TLDCAddHelloContentRequest
import com.jaltavel.baselibrary.bean.TLDCBindInvite
import com.jaltavel.baselibrary.bean.TLDCDelHelloContentRequest
import com.jaltavel.baselibrary.bean.TLDCEditHelloContentRequest
import com.jaltavel.baselibrary.bean.TLDCMyHelloContentCfg
import com.jaltavel.baselibrary.bean.UserHelloContentVoV3
import com.jaltavel.baselibrary.bean.TLDCUserId
import zyxd.ycm.live.R
import zyxd.ycm.live.data.UserDataStore
import zyxd.ycm.live.ui.activity.EditHelloAtImpl
import app.live.utils.UploadManager
import java.io.File

class EditHelloManager : EditHelloAtImpl {

    /**
     * Holds the body of the latest loadMyHelloContentCfg response. It stays null while a load is
     * pending and after a response with no body.
     */
    var myHelloContentCfg: TLDCMyHelloContentCfg? = null
    /**
     * Set by startRecording to a fixed file in the app's external Movies directory.
     * stopRecordingAndPlay and uploadVoiceHello both read it, so uploading before any recording
     * passes an empty path.
     */
    private var soundPath: String = ""
    /**
     * True only between a successful start in startRecording and the stop in stopRecordingAndPlay.
     * It blocks a second start and keeps stop from running on an idle recorder.
     */
    var recording: Boolean = false
        private set
    /**
     * Created by prepareMedia and set to null by releaseMedia, so every use goes through a
     * null-safe call.
     */
    private var recorder: MediaRecorder? = null
    /**
     * Set to null by releaseMedia, and also when stopRecordingAndPlay throws, so callers must
     * check it before starting playback.
     */
    var player: MediaPlayer? = null
        private set
    /**
     * Handle of the config request in flight. It is disposed before each new load and in
     * releaseMedia, so a late response cannot overwrite myHelloContentCfg.
     */
    private var cfgDisposable: Disposable? = null

    companion object {
        /**
         * Without a network it only shows a string-resource toast; with one it reports 1 so the
         * caller can reload. updateEmptyState attaches it to nullBtn.
         */
        private fun onEmptyTipClick(activity: Activity?, requestBack: ResultCallback?, clickV: View?) {
            if (!NetworkState.isNetworkAvailable(activity)) {
                ToastUtil.show(activity?.getString(2131820993))
            } else {
                requestBack?.onResult(1)
            }
        }

        /**
         * Behaves the same as onEmptyTipClick, but updateEmptyView is the method that wires it to
         * nullBtn.
         */
        private fun onEmptyBtnClick(activity: Activity?, requestBack: ResultCallback?, clickV: View?) {
            if (!NetworkState.isNetworkAvailable(activity)) {
                ToastUtil.show(activity?.getString(2131820993))
            } else {
                requestBack?.onResult(1)
            }
        }

        /**
         * Reports 1 when the recorded clip finishes playing; the MediaPlayer argument is not
         * passed on.
         */
        private fun onPlaybackCompleted(callback: ResultCallback?, mp: MediaPlayer?) {
            callback?.onResult(1)
        }
    }

    /**
     * 语音类型打招呼--具体请求操作
     */
    override fun uploadVoiceHello(activity: Activity?, duration: Int, mRequestBack: ResultCallback?) {
        // The dialog shown here stays up until uploadFail, onOperationSucceeded or onRequestFailed
        // dismisses it. The remote name is the current epoch millis plus ".mp3", for example
        // "1700000000000.mp3".
        activity ?: return
        LoadingDialogUtils.show(activity)
        val name = System.currentTimeMillis().toString() + ".mp3"
        // Upload kind 2 marks voice, while uploadImageHello uses 1. The local file is soundPath,
        // so startRecording must have run first.
        UploadManager.upload(
            "client/hello/img/",
            name,
            soundPath,
            2,
            VoiceUploadCallback(activity, duration, this, mRequestBack),
            activity,
            AppConfig.mUserId
        )
    }

    /**
     * Carries the duration and the owning manager into the upload success path, where they are
     * needed to build the add request.
     */
    private class VoiceUploadCallback(
        private val activity: Activity,
        private val duration: Int,
        private val editor: EditHelloManager,
        private val callback: ResultCallback?
    ) : UploadListener {
        override fun uploadSuccess(fileName: String, type: Int) {
            Logger.i("EditHelloManager_上传语音招呼成功= $fileName")
            AnalyticsTracker.trackEventWithContext(activity, "click_Save_InVoiceSalutationBox")
            // The stored path is prefix + user id + "_" + fileName. For user 42 and file "17.mp3"
            // that gives "client/hello/img/42_17.mp3".
            val path = "client/hello/img/" + AppConfig.mUserId + "_" + fileName

            // Sends kind 1 with the recorded duration. The two trailing zeros take the places that
            // uploadImageHello fills with image width and height.
            val request = TLDCAddHelloContentRequest(
                AppConfig.mUserId,
                1,
                path,
                duration,
                0,
                0
            )

            // Routing through addHelloContent is what later dismisses the loading dialog shown by
            // uploadVoiceHello.
            editor.addHelloContent(activity, request, callback)
        }

        /**
         * Closes the dialog and shows a fixed toast; the callback gets no result on failure.
         */
        override fun uploadFail(errMsg: String) {
            ToastUtil.show("上传失败，请稍后重试")
            LoadingDialogUtils.dismiss(activity)
        }

        override fun uploadProgress(currentLength: Long, totalLength: Long) {}
    }

    /**
     * 请求添加个人打招呼
     */
    override fun addHelloContent(activity: Activity?, request: TLDCAddHelloContentRequest, mRequestBack: ResultCallback?) {
        activity ?: return
        // On success it shows the server message, closes the dialog and reports 1. On failure it
        // only closes the dialog, and mRequestBack is not called.
        CommentApi.addHelloContent(request, object : ApiCallback() {
            override fun onSuccess(t: Any?, msg: String?, code: Int, errorCode: Int) {
                super.onSuccess(t, msg, code, errorCode)
                Logger.i("EditHelloManager_添加自定义招呼成功_$msg")
                onOperationSucceeded(activity, msg)
                mRequestBack?.onResult(1)
            }

            override fun onFail(msg: String?, code: Int, errCode: Int) {
                super.onFail(msg, code, errCode)
                onRequestFailed(activity, code, msg)
            }
        })
    }

    /**
     * Follows the same success and failure handling as addHelloContent, for the delete request.
     */
    override fun deleteHelloContent(activity: Activity?, request: TLDCDelHelloContentRequest, mRequestBack: ResultCallback?) {
        activity ?: return
        CommentApi.deleteHelloContent(request, object : ApiCallback() {
            override fun onSuccess(t: Any?, msg: String?, code: Int, errorCode: Int) {
                super.onSuccess(t, msg, code, errorCode)
                Logger.i("EditHelloManager_删除自定义招呼成功_$msg")
                onOperationSucceeded(activity, msg)
                mRequestBack?.onResult(1)
            }

            override fun onFail(msg: String?, code: Int, errCode: Int) {
                super.onFail(msg, code, errCode)
                onRequestFailed(activity, code, msg)
            }
        })
    }

    /**
     * Follows the same success and failure handling as addHelloContent, for the edit request.
     */
    override fun editHelloContent(activity: Activity?, request: TLDCEditHelloContentRequest, mRequestBack: ResultCallback?) {
        activity ?: return
        CommentApi.editHelloContent(request, object : ApiCallback() {
            override fun onSuccess(t: Any?, msg: String?, code: Int, errorCode: Int) {
                super.onSuccess(t, msg, code, errorCode)
                Logger.i("EditHelloManager_编辑自定义招呼成功_$msg")
                onOperationSucceeded(activity, msg)
                mRequestBack?.onResult(1)
            }

            override fun onFail(msg: String?, code: Int, errCode: Int) {
                super.onFail(msg, code, errCode)
                onRequestFailed(activity, code, msg)
            }
        })
    }

    /**
     * A null or empty msg shows no toast. A null activity returns before the dialog is dismissed.
     */
    override fun onOperationSucceeded(activity: Activity?, msg: String?) {
        activity ?: return
        if (!TextUtils.isEmpty(msg)) ToastUtil.show(msg)
        LoadingDialogUtils.dismiss(activity)
    }

    /**
     * 获取已选中的招呼内容
     */
    override fun getSelectedHelloContent(mDataList: List<UserHelloContentVoV3>?): String {
        // Returns the a of the first item whose d is true. It returns an empty string when the
        // list is null, empty or has no such item.
        Logger.i("EditHelloManager_需要遍历的招呼列表数据= $mDataList")
        if (null != mDataList && mDataList.size > 0) {
            for (mBean in mDataList) {
                if (mBean.d) {
                    return mBean.a
                }
            }
        }
        return ""
    }

    /**
     * Sets the mic source, an MPEG-4 container and the AAC encoder. The output file is set later
     * because startRecording chooses the path. If any recorder step throws, player stays unset,
     * since it is created last.
     */
    override fun prepareMedia(activity: Activity?) {
        try {
            recorder = MediaRecorder()
            recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            player = MediaPlayer()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Clears the old config and cancels any earlier request first, so only the newest response
     * writes the field. There is no onFail override, so a failure leaves the config null and
     * requestBack silent.
     */
    override fun loadMyHelloContentCfg(requestBack: ResultCallback?) {
        myHelloContentCfg = null
        cfgDisposable?.dispose()
        cfgDisposable = CommentApi.getMyHelloContentCfg(-1, 0, object : ApiCallback() {
            override fun onSuccess(t: Any?, msg: String?, code: Int, errorCode: Int) {
                super.onSuccess(t, msg, code, errorCode)
                if (null != t) {
                    // The cast throws if the body is of any other type.
                    myHelloContentCfg = t as TLDCMyHelloContentCfg
                    requestBack?.onResult(1)
                }
            }

        })

    }

    /**
     * 请求个人招呼列表
     */
    override fun requestUserHelloList(activity: Activity?, requestBack: ApiCallback) {
        // Returns without a request when the user id is zero or negative, so requestBack hears
        // nothing. A success is forwarded as is; a failure only closes the dialog and is not
        // passed to requestBack.
        if (AppConfig.mUserId <= 0) return
        CommentApi.requestUserHelloList(TLDCUserId(AppConfig.mUserId), object : ApiCallback() {
            override fun onSuccess(t: Any?, msg: String?, code: Int, errorCode: Int) {
                super.onSuccess(t, msg, code, errorCode)
                Logger.log("EditHelloManager_自定义招呼列表请求成功= " + code + "--data= " + t)
                requestBack.onSuccess(t, msg, code, errorCode)
            }

            override fun onFail(msg: String?, code: Int, errCode: Int) {
                super.onFail(msg, code, errCode)
                onRequestFailed(activity, code, msg)
            }
        })
    }

    /**
     * Cancels the config request, then stops and frees the player, then the recorder, nulling each
     * one. prepareMedia must run again before the next recording.
     */
    override fun releaseMedia() {
        // A stop that throws, when nothing plays or records, does not skip the releases after it.
        try {
            cfgDisposable?.dispose()
            runCatching { player?.stop() }
            player?.release()
            player = null
            runCatching { recorder?.stop() }
            recorder?.release()
            recorder = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only closes the loading dialog; code and msg are not used.
     */
    override fun onRequestFailed(activity: Activity?, code: Int, msg: String?) {
        activity ?: return
        LoadingDialogUtils.dismiss(activity)
    }

    /**
     * 刷新缺省页视图
     */
    override fun updateEmptyView(activity: Activity?, type: Int, sex: Int, mDataList: List<UserHelloContentVoV3>, callback: ResultCallback?) {
        // For type 1 an empty list shows the block without a button, and both icon and tip depend
        // on sex (0 against any other value). Other types show the block with a button wired to
        // onEmptyBtnClick and a fixed tip. A non-empty list hides the block.
        activity ?: return
        if (type == 1) {
            if (mDataList.isEmpty()) {
                activity.findViewById<LinearLayout>(R.id.nullLl)
                    ?.visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.nullBtn)
                    ?.visibility = View.GONE
                activity.findViewById<ImageView>(R.id.nullIcon)
                    ?.setImageResource(if (sex == 0) 2131625928 else 2131625929)
                activity.findViewById<TextView>(R.id.nullTip)
                    ?.text = activity.getString(
                    if (sex == 0) 2131820830
                    else 2131820831
                )
            } else {
                activity.findViewById<LinearLayout>(R.id.nullLl)?.visibility = View.GONE
            }
        } else {
            if (mDataList.isEmpty()) {
                activity.findViewById<LinearLayout>(R.id.nullLl)?.visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.nullBtn)?.visibility = View.VISIBLE
                activity.findViewById<ImageView>(R.id.nullIcon)?.setImageResource(if (sex == 0) 2131625928 else 2131625929)
                activity.findViewById<TextView>(R.id.nullTip)?.text = activity.getString(2131820836)
                activity.findViewById<TextView>(R.id.nullBtn)?.text = activity.getString(2131820834)
                // Each call replaces the earlier listener, so repeated refreshes do not stack
                // handlers.
                activity.findViewById<TextView>(R.id.nullBtn)?.setOnClickListener { onEmptyBtnClick(activity, callback, it) }

            } else {
                activity.findViewById<LinearLayout>(R.id.nullLl).visibility = View.GONE
            }
        }
    }

    /**
     * Works like updateEmptyView but never changes the icon, and its type 1 tip does not depend on
     * sex. Its lookups are not null-safe, so the layout must contain nullLl, nullBtn and nullTip.
     */
    override fun updateEmptyState(activity: Activity?, type: Int, mDataList: List<UserHelloContentVoV3>, callback: ResultCallback?) {
        activity ?: return
        if (type == 1) {
            if (mDataList.isEmpty()) {
                activity.findViewById<LinearLayout>(R.id.nullLl).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.nullBtn).visibility = View.GONE
                activity.findViewById<TextView>(R.id.nullTip).text = activity.getString(2131820829)
            } else {
                activity.findViewById<LinearLayout>(R.id.nullLl).visibility = View.GONE
            }
        } else {
            if (mDataList.isEmpty()) {
                activity.findViewById<LinearLayout>(R.id.nullLl).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.nullBtn).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.nullTip).text = activity.getString(2131820836)
                activity.findViewById<TextView>(R.id.nullBtn).text = activity.getString(2131820834)
                // The retry button goes to onEmptyTipClick here, and the listener is replaced on
                // each call.
                activity.findViewById<TextView>(R.id.nullBtn).setOnClickListener { onEmptyTipClick(activity, callback, it) }
            } else {
                activity.findViewById<LinearLayout>(R.id.nullLl).visibility = View.GONE
            }
        }
    }

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, and the assertion then
     * throws. The path is reassigned even while a recording runs, but it is the same fixed file.
     */
    override fun startRecording(activity: Activity?) {
        activity ?: return
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!
        soundPath = dir.absolutePath + File.separator + "yidui_sound.m4a"
        Logger.i("EditHelloManager_file path:$soundPath")

        //判断是否正在录制
        if (recording) {
            return
        }
        // Every recording writes to the same file name, so each new clip overwrites the last one.
        recorder?.setOutputFile(soundPath)
        try {
            recorder?.prepare()
            recorder?.start()
            // Set only after start succeeds, so a failed prepare or start leaves recording false.
            recording = true
            Logger.i("EditHelloManager_startRecord record succ...")
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.i("EditHelloManager_startRecord record fail:$e")
        }
    }

    /**
     * Acts only while a recording runs. The player is prepared but not started, so the caller
     * starts playback, and completion reports 1. If stop throws, recording stays true, and the
     * player is released and set to null.
     */
    override fun stopRecordingAndPlay(activity: Activity?, callback: ResultCallback?) {
        activity ?: return
        try {
            if (recorder != null && recording) {
                recorder!!.stop()
                recorder!!.reset()
                recording = false
                player ?: return
                player!!.setDataSource(soundPath)
                player!!.prepare()
                /**给Player注册一个在播放完成后进行监听的类*/
                player!!.setOnCompletionListener { mp -> onPlaybackCompleted(callback, mp) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                if (player != null) {
                    player!!.release()
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }

            player = null
        }

    }

    /**
     * Sends the current user id with the given id. Unlike requestUserHelloList, it has no user id
     * check. A success is forwarded to requestBack; a failure only closes the dialog.
     */
    fun bindInvite(activity: Activity?, id: String, requestBack: ApiCallback) {
        CommentApi.bindInvite(TLDCBindInvite(AppConfig.mUserId,
            id), object : ApiCallback() {
            override fun onSuccess(t: Any?, msg: String?, code: Int, errorCode: Int) {
                super.onSuccess(t, msg, code, errorCode)
                Logger.log("EditHelloManager_自定义招呼列表请求成功= " + code + "--data= " + t)
                requestBack.onSuccess(t, msg, code, errorCode)
            }

            override fun onFail(msg: String?, code: Int, errCode: Int) {
                super.onFail(msg, code, errCode)
                onRequestFailed(activity, code, msg)
            }
        })
    }

    /**
     * 图片类型打招呼--具体请求操作
     */
    override fun uploadImageHello(activity: Activity?, filePath: String, mRequestBack: ResultCallback?) {
        // Upload kind 1 and a timestamp ".png" name set this apart from the voice path.
        activity ?: return
        LoadingDialogUtils.show(activity)
        val name = System.currentTimeMillis().toString() + ".png"
        UploadManager.upload("client/hello/img/", name, filePath, 1, object : UploadListener {
            override fun uploadSuccess(fileName: String, type: Int) {
                Logger.i("EditHelloManager_图片上传成功:$fileName")
                val path = "client/hello/img/" + AppConfig.mUserId + "_" + fileName
                // Reads only the bounds of the uploaded image at the path built from the OSS
                // prefix to get its size. If the decode returns null, width and height are sent as
                // 0.
                val bitmapOptions = BitmapUtils.decodeBounds(UserDataStore.mOssPath + path)
                val imgWidth = if (bitmapOptions != null) bitmapOptions.outWidth else 0
                val imgHeight = if (bitmapOptions != null) bitmapOptions.outHeight else 0
                // Kind 3 marks an image greeting; its duration is 0.
                val request = TLDCAddHelloContentRequest(
                    AppConfig.mUserId,
                    3, path, 0,
                    imgWidth,
                    imgHeight
                )
                Logger.print("图片招呼上传参数= $request")
                // addHelloContent closes the dialog shown above on both success and failure.
                addHelloContent(activity, request, mRequestBack)
            }

            override fun uploadFail(errMsg: String) {
                ToastUtil.show("上传失败，请稍后重试")
                LoadingDialogUtils.dismiss(activity)
            }

            override fun uploadProgress(currentLength: Long, totalLength: Long) {}
        }, activity, AppConfig.mUserId)
    }

}
