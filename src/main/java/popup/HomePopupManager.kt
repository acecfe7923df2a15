package popup

import android.app.Activity
import android.app.AlertDialog
import androidx.fragment.app.Fragment
import app.common.AppContext
import com.tencent.imsdk.conversation.ConversationAppHelper
import java.util.ArrayDeque

/**
 * The pop-ups of the chat tab, shown one at a time: each waits until the one before it is closed.
 * Users the user talks with who came online are announced this way.
 */
class HomePopupManager(private val activity: Activity?, private val fragment: Fragment) {
    private val queue = ArrayDeque<String>()
    private var showing: AlertDialog? = null

    /** Runs block after delayMillis, if the chat tab is still there then. */
    fun runAfter(delayMillis: Long, block: () -> Unit) {
        AppContext.mainHandler.postDelayed({ if (fragment.isAdded) block() }, delayMillis)
    }

    /** Queues an announcement for each user who came online and has a conversation with the user. */
    fun checkOnlineUsers(userIds: List<Long>) {
        for (id in userIds) {
            val conversation = ConversationAppHelper.conversationData.firstOrNull { it.c2cUserID == id.toString() }
                ?: continue
            val name = conversation.c2cNickname.ifEmpty { id.toString() }
            queue.add("${name}上线了，快去和TA聊聊吧")
        }
        showNext(1, queue.size)
    }

    /** Shows up to count queued pop-ups in a row, unless one is on show (type 1: announcements). */
    fun showNext(type: Int, count: Int) {
        if (showing?.isShowing == true || count <= 0) return
        val page = activity ?: return
        if (page.isFinishing) return
        val text = queue.poll() ?: return
        showing = AlertDialog.Builder(page)
            .setMessage(text)
            .setPositiveButton("知道了") { d, _ -> d.dismiss() }
            .setOnDismissListener {
                showing = null
                showNext(type, count - 1)
            }
            .show()
    }
}
