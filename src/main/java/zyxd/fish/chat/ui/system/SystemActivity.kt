package zyxd.fish.chat.ui.system

import android.os.Bundle
import android.text.Html
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.DateUtils
import app.route.AppRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltavel.baselibrary.bean.TLDCSystemMsg
import com.tencent.imsdk.conversation.SystemConversationManager
import java.util.Date
import zyxd.ycm.live.R
import zyxd.ycm.live.base.BasePage
import zyxd.ycm.live.utils.BusinessHelper

/**
 * The system messages page (AppRouter route 24, the chat list's 系统消息 row, a banner without a
 * link), or with key_type 1 the activity helper's: the notices SystemConversationManager holds,
 * newest first, each with its title, text and time; tapping one with a link opens it as the
 * banner does. Opening the page reads the system conversations.
 */
class SystemActivity : BasePage() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_system)
        val activity = intent.getIntExtra("key_type", 0) == 1
        BusinessHelper.initBackView(this, getString(if (activity) R.string.activity_helper_title else R.string.system_msg_title))
        val manager = SystemConversationManager.getInstance()
        val notices = if (activity) manager.activityMessages else manager.systemMessages
        val adapter = NoticeAdapter(notices)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).body?.contentHrefList?.firstOrNull()?.let { AppRouter.handleTips(it, null) }
        }
        findViewById<RecyclerView>(R.id.systemList).apply {
            layoutManager = LinearLayoutManager(this@SystemActivity)
            this.adapter = adapter
        }
        manager.updateAllRead()
    }

    private class NoticeAdapter(data: MutableList<TLDCSystemMsg>) :
        BaseQuickAdapter<TLDCSystemMsg, BaseViewHolder>(R.layout.item_system_msg, data) {
        override fun convert(holder: BaseViewHolder, item: TLDCSystemMsg) {
            holder.setText(R.id.tv_system_title, Html.fromHtml(item.body?.pushTitle ?: ""))
            holder.setText(R.id.tv_system_content, Html.fromHtml(item.body?.content ?: ""))
            holder.setText(R.id.tv_system_time, DateUtils.formatChatTime(Date(item.time * 1000L)))
        }
    }
}
