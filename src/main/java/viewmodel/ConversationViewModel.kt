package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiCallback
import api.CommentApi
import com.jaltavel.baselibrary.bean.TLDCPushInfo

/**
 * The chat tab's data beside the list: the push-permission reminder to show. Work asked for with
 * runWhenReady waits until the first reminder answer is in.
 */
class ConversationViewModel : ViewModel() {
    private var ready = false
    private val waiting = mutableListOf<() -> Unit>()

    /** Runs block now if the first answer is in, else when it comes. */
    fun runWhenReady(block: () -> Unit) {
        if (ready) block() else waiting.add(block)
    }

    /**
     * Asks the server which reminder fits what the device allows; the result is null when none is
     * to be shown.
     */
    fun loadPushInfo(notifyEnabled: Boolean, canDrawOverlays: Boolean): LiveData<TLDCPushInfo?> {
        val result = MutableLiveData<TLDCPushInfo?>()
        CommentApi.getPushInfo(notifyEnabled, canDrawOverlays, object : ApiCallback() {
            override fun onSuccess(obj: Any?, msg: String?, code: Int, flag: Int) {
                super.onSuccess(obj, msg, code, flag)
                result.value = obj as? TLDCPushInfo
                markReady()
            }

            override fun onFail(msg: String?, code: Int, flag: Int) {
                super.onFail(msg, code, flag)
                result.value = null
                markReady()
            }
        })
        return result
    }

    private fun markReady() {
        ready = true
        val blocks = waiting.toList()
        waiting.clear()
        blocks.forEach { it() }
    }
}
