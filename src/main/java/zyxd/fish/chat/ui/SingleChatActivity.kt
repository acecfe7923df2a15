package zyxd.fish.chat.ui

import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ImageLoader
import app.common.ToastUtil
import app.ui.VoiceRecordHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltavel.baselibrary.bean.TLDCImPageInfo
import com.jaltavel.baselibrary.bean.TLDCSendImMessageRequest
import com.jaltavel.baselibrary.event.ChatPageEventRes
import com.jaltavel.baselibrary.event.ChatPageEventRsp
import com.jaltavel.baselibrary.utils.http.RequestBack
import com.jaltavel.baselibrary.utils.http.RequestManagerNew
import com.tencent.imsdk.conversation.IMAgent
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zyxd.fish.chat.base.BaseChatActivity
import zyxd.fish.chat.data.bean.TLDCConversationUnreadClearedEvent
import zyxd.fish.chat.widget.GiftDisplayView
import zyxd.ycm.live.R
import zyxd.ycm.live.data.UserDataStore
import zyxd.ycm.live.utils.AppImUtil

/**
 * The one-to-one chat page with the user the intent names (userId, with their avatar faceUrl): the
 * IM's messages with them in order and each new one as it comes, which the page reads (the
 * conversation's unread count is cleared). Text goes to the server to send on (ChatPageEventRes
 * flag 3, answered with ChatPageEventRsp flag 3), a recording from press-to-talk goes out as a voice
 * message. The server's page info goes with the more button to the chat sheet (flag 11); the
 * avatar opens the peer's user page (flag 7).
 */
open class SingleChatActivity : BaseChatActivity() {
    private var userId = 0L
    private var pageInfo: TLDCImPageInfo? = null
    private val adapter = MessageAdapter()
    private val voice = VoiceRecordHelper()
    private val newMessages = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            if (msg.userID == userId.toString()) {
                show(msg)
                read()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_single_chat

    override fun initView() {
        userId = intent.getLongExtra("userId", 0L)
        val list = findViewById<RecyclerView>(R.id.rv_chat_messages)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        ImageLoader.load(findViewById<ImageView>(R.id.iv_chat_avatar), intent.getStringExtra("faceUrl"))
        findViewById<View>(R.id.iv_chat_avatar).setOnClickListener { raise(7, null) }
        findViewById<View>(R.id.iv_chat_more).setOnClickListener { pageInfo?.let { raise(11, it) } }
        findViewById<View>(R.id.tv_chat_send).setOnClickListener { sendText() }
        voice.setCallback { duration, path -> sendVoice(path, duration) }
        voice.bindRecordButton(this)
        val manager = V2TIMManager.getMessageManager()
        manager.addAdvancedMsgListener(newMessages)
        manager.getC2CHistoryMessageList(userId.toString(), 100, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) {
                adapter.setList(t.reversed())
                list.scrollToPosition(adapter.itemCount - 1)
            }

            override fun onError(code: Int, desc: String?) {}
        })
        addDisposable(RequestManagerNew.imPageInfo(userId, object : RequestBack() {
            override fun onSuccess(obj: Any?, msg: String?, code: Int, reqCode: Int) {
                val info = obj as? TLDCImPageInfo ?: return
                pageInfo = info
                findViewById<TextView>(R.id.tv_chat_title).text = info.tName
            }
        }))
        read()
    }

    override fun onDestroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(newMessages)
        super.onDestroy()
    }

    /** The answer to a text sent through the server: the box empties once it is sent. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatPageAnswer(answer: ChatPageEventRsp) {
        if (answer.flag != 3) return
        if (answer.code == 0) findViewById<EditText>(R.id.et_chat_input).setText("") else ToastUtil.show(answer.msg)
    }

    /** Asks the main screen's handler (ChatEventDispatcher) for action flag about this peer. */
    private fun raise(flag: Int, data: Any?) {
        EventBus.getDefault().post(ChatPageEventRes(flag, data, 0, userId.toString()))
    }

    private fun sendText() {
        val text = findViewById<EditText>(R.id.et_chat_input).text.toString()
        if (text.isBlank()) return
        raise(3, TLDCSendImMessageRequest(UserDataStore.mUserId, userId, text))
    }

    private fun sendVoice(path: String?, duration: Int) {
        val manager = V2TIMManager.getMessageManager()
        manager.sendMessage(manager.createSoundMessage(path, duration), userId.toString(), null, 0, false, null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {}

                override fun onSuccess(t: V2TIMMessage) = show(t)

                override fun onError(code: Int, desc: String?) = ToastUtil.show(desc)
            })
    }

    private fun show(msg: V2TIMMessage) {
        adapter.addData(msg)
        findViewById<RecyclerView>(R.id.rv_chat_messages).scrollToPosition(adapter.itemCount - 1)
    }

    /** Reads the conversation: the IM clears its unread count, and the chat list shows it read. */
    private fun read() {
        IMAgent.setRead(userId.toString(), 0)
        EventBus.getDefault().post(TLDCConversationUnreadClearedEvent(userId))
    }

    /** Own messages on the right, the peer's on the left; a custom message shows as the gift it carries. */
    private class MessageAdapter : BaseQuickAdapter<V2TIMMessage, BaseViewHolder>(R.layout.item_chat_message) {
        override fun convert(holder: BaseViewHolder, item: V2TIMMessage) {
            (holder.itemView as LinearLayout).gravity = if (item.isSelf) Gravity.END else Gravity.START
            val text = holder.getView<TextView>(R.id.tv_chat_message)
            val gift = holder.getView<GiftDisplayView>(R.id.gift_chat_message)
            if (item.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                text.visibility = View.GONE
                gift.showGiftMessage(item)
            } else {
                gift.init()
                text.visibility = View.VISIBLE
                text.text = AppImUtil.getLastMsgContent(item, text)
            }
        }
    }
}
