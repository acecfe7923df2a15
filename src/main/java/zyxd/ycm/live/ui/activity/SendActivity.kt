/*
 * The publish page. It fills the text and image list from the extras and lets the picker replace
 * the images. It lists the user's chats as @-mention boxes, then hands text, images, chosen
 * mentions and topic to DynamicImageUploader. The result code decides whether the page closes or
 * only shows a message.
 */
package zyxd.ycm.live.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.common.ToastUtil
import app.common.UploadDynamicManager
import app.ui.DynamicImageUploader
import com.jaltavel.baselibrary.bean.TLDCSendRemind
import com.tencent.imsdk.conversation.ConversationLoader
import zyxd.ycm.live.R
import zyxd.ycm.live.base.BasePage

/**
 * The publish page (AppRouter.openSendDynamic; extras topic_id, topic_content, key_content and
 * key_image, the images joined by ";"): the text, images picked through UploadDynamicManager, and
 * the users of one's chats to @-mention; DynamicImageUploader uploads the images and publishes.
 * A post with no image it could upload is not published (code 0) and the page says so.
 */
class SendActivity : BasePage() {
    private val uploader = DynamicImageUploader()
    /**
     * Holds one entry per listed chat, and each box's tick state is written into its entry's
     * isChose.
     */
    private val reminds = mutableListOf<TLDCSendRemind>()
    private var images: List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send)
        val content = findViewById<EditText>(R.id.send_content_et)
        content.setText(intent.getStringExtra("key_content"))
        // Empty pieces are dropped, so "a;;b" gives [a, b], and a missing extra gives no images.
        showImages(intent.getStringExtra("key_image")?.split(";")?.filter { it.isNotEmpty() } ?: emptyList())
        findViewById<View>(R.id.send_pick_tv).setOnClickListener {
            // A new pick replaces the whole list rather than adding to it, and a null result keeps
            // the old one.
            UploadDynamicManager.getInstance().startDynamicUpload(this) { paths -> if (paths != null) showImages(paths) }
        }
        val remindViews = findViewById<LinearLayout>(R.id.send_remind_ll)
        ConversationLoader.getInstance().load(0, Int.MAX_VALUE) { result ->
            for (chat in result.conversationList) {
                // A chat whose c2cUserID is null or not a number is skipped by continue, so it
                // gets no box and no entry.
                val user = TLDCSendRemind(chat.c2cUserID?.toLongOrNull() ?: continue)
                reminds.add(user)
                remindViews.addView(CheckBox(this).apply {
                    // The label falls back to the user id when the chat has no nickname.
                    text = "@" + (chat.c2cNickname ?: chat.c2cUserID)
                    setOnCheckedChangeListener { _, checked -> user.isChose = checked }
                })
            }
        }
        findViewById<View>(R.id.send_publish_tv).setOnClickListener { publish(content.text.toString()) }
    }

    private fun showImages(paths: List<String>) {
        images = paths
        findViewById<TextView>(R.id.send_images_tv).text = "已选 ${paths.size} 张"
    }

    private fun publish(text: String) {
        // With no topic extras, the topic id is 0 and the topic content is "". The mentioned ids
        // are taken from reminds at the moment of the tap.
        uploader.startUpload(images, text, uploader.getChosenIds(reminds), intent.getIntExtra("topic_id", 0),
            intent.getStringExtra("topic_content") ?: "", 0, ArrayList()) { code, msg ->
            when (code) {
                200 -> {
                    ToastUtil.show("发布成功")
                    finish()
                }
                // Code 0 is answered as a post with no image to publish, so the page stays open.
                // Any code other than 200 or 0 shows the uploader's message.
                0 -> ToastUtil.show("请先添加图片")
                else -> ToastUtil.show(msg)
            }
        }
    }
}
