package helper

import android.view.View
import android.widget.TextView
import api.ApiCallback
import api.CommentApi
import com.jaltavel.baselibrary.bean.TLDCUserMoney
import com.tencent.imsdk.conversation.ConversationFraAdapter
import ext.setCount
import ext.setVisible
import io.reactivex.rxjava3.disposables.Disposable
import zyxd.ycm.live.R

/**
 * The entries above the conversation list: the interaction notices (with their unread count), the
 * call list and the chat topics.
 */
class ConversationHeadHelper {
    private var request: Disposable? = null

    /** No count is shown until the server has said how many notices are unread. */
    fun initHeader(view: View) {
        view.findViewById<TextView>(R.id.tv_dynamic_num).setVisible(false)
    }

    /** The call list and chat topic entries are there to tap. */
    fun initEntries(view: View) {
        view.findViewById<View>(R.id.ll_call).setVisible(true)
        view.findViewById<View>(R.id.fl_chat_topic).setVisible(true)
    }

    /** Reads the unread notice count again. */
    fun updateTaskEntry(view: View?) {
        loadCounts(view)
    }

    /** On coming back to the tab: the counts again, and the head rows redrawn. */
    fun refresh(view: View?, adapter: ConversationFraAdapter) {
        loadCounts(view)
        adapter.notifyDataSetChanged()
    }

    private fun loadCounts(view: View?) {
        val countView = view?.findViewById<TextView>(R.id.tv_dynamic_num) ?: return
        request?.dispose()
        request = CommentApi.getUserMoney(null, object : ApiCallback() {
            override fun onSuccess(obj: Any?, msg: String?, code: Int, flag: Int) {
                super.onSuccess(obj, msg, code, flag)
                val unread = (obj as? TLDCUserMoney)?.n ?: return
                countView.setVisible(unread > 0)
                countView.setCount(unread.toInt())
            }
        })
    }

    fun release() {
        request?.dispose()
        request = null
    }
}
