/*
 * Declares what the greeting editor pages need from their manager: recording and playing a voice
 * clip, uploading voice and image greetings, adding, editing and deleting greetings, loading the
 * list and its config, and setting up the empty-state views. In EditHelloActivity a recording is
 * made by calling releaseMedia's counterparts in order: prepareMedia, then startRecording, then
 * stopRecordingAndPlay, and releaseMedia runs when the page is destroyed.
 */
package zyxd.ycm.live.ui.activity

import android.app.Activity
import api.ApiCallback
import app.callback.ResultCallback
import com.jaltavel.baselibrary.bean.TLDCAddHelloContentRequest
import com.jaltavel.baselibrary.bean.TLDCDelHelloContentRequest
import com.jaltavel.baselibrary.bean.TLDCEditHelloContentRequest
import com.jaltavel.baselibrary.bean.UserHelloContentVoV3

/**
 * What the greeting editor pages ask of their manager (app.ui.EditHelloManager): record and upload
 * voice and image greetings, add, edit and delete greetings, load the list and the config, and
 * fill the empty-state views.
 */
interface EditHelloAtImpl {
    /**
     * EditHelloActivity passes the recording's length in seconds, as the prepared player reports
     * it.
     */
    fun uploadVoiceHello(activity: Activity?, duration: Int, mRequestBack: ResultCallback?)

    fun uploadImageHello(activity: Activity?, filePath: String, mRequestBack: ResultCallback?)

    fun addHelloContent(activity: Activity?, request: TLDCAddHelloContentRequest, mRequestBack: ResultCallback?)

    fun deleteHelloContent(activity: Activity?, request: TLDCDelHelloContentRequest, mRequestBack: ResultCallback?)

    fun editHelloContent(activity: Activity?, request: TLDCEditHelloContentRequest, mRequestBack: ResultCallback?)

    fun onOperationSucceeded(activity: Activity?, msg: String?)

    fun onRequestFailed(activity: Activity?, code: Int, msg: String?)

    fun getSelectedHelloContent(mDataList: List<UserHelloContentVoV3>?): String

    /**
     * Called before each startRecording, so every recording begins with a freshly set-up recorder.
     */
    fun prepareMedia(activity: Activity?)

    fun startRecording(activity: Activity?)

    /**
     * EditHelloActivity calls this while a recording is running and passes a null callback.
     */
    fun stopRecordingAndPlay(activity: Activity?, callback: ResultCallback?)

    /**
     * EditHelloActivity calls this from onDestroy.
     */
    fun releaseMedia()

    fun loadMyHelloContentCfg(requestBack: ResultCallback?)

    fun requestUserHelloList(activity: Activity?, requestBack: ApiCallback)

    fun updateEmptyView(activity: Activity?, type: Int, sex: Int, mDataList: List<UserHelloContentVoV3>, callback: ResultCallback?)

    fun updateEmptyState(activity: Activity?, type: Int, mDataList: List<UserHelloContentVoV3>, callback: ResultCallback?)
}
