package app.live.utils

import app.common.AppConfig
import android.app.Activity
import android.app.AlertDialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.upload.PicActionListener
import com.jaltavel.baselibrary.bean.TLDCFamilySimpleInfo
import com.jaltavel.baselibrary.callback.CallbackInt

/**
 * The app's small confirmation dialogs.
 */
class DialogUtil {
    /**
     * Asks content with two buttons: confirm (the action, answers 1) and cancel (answers 0). Back
     * or a tap outside answers nothing.
     */
    fun showCloseDialog2(activity: Activity?, content: String, confirm: String, cancel: String, callback: CallbackInt?) {
        activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setMessage(content)
            .setPositiveButton(confirm) { _, _ -> callback?.onBack(1) }
            .setNegativeButton(cancel) { _, _ -> callback?.onBack(0) }
            .show()
    }

    private fun message(activity: Activity?, title: String, msg: String?): AlertDialog? {
        if (activity == null || activity.isFinishing) return null
        val dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton("知道了") { d, _ -> d.dismiss() }
            .create()
        dialog.show()
        return dialog
    }

    /** Tells the user how much intimacy unlocks voice and video calls. */
    fun showintimacySoundVideoDialog(activity: Activity?, values: String?): AlertDialog? = message(activity, "亲密度不足", values)

    /** Asks content: ok runs listener.exitLiveRoom, cancel runs listener.openLiveRed. */
    fun showCloseDialog(activity: Activity?, content: String?, cancel: String?, ok: String?, listener: LiveRoomListener?) {
        if (activity == null || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(content)
            .setNegativeButton(cancel) { d, _ ->
                d.dismiss()
                listener?.openLiveRed()
            }
            .setPositiveButton(ok) { d, _ ->
                d.dismiss()
                listener?.exitLiveRoom()
            }
            .show()
    }

    /**
     * Covers the page with text saying why it can't be used (a banned or closed account); a tap
     * closes the page.
     */
    fun showForbidView(activity: Activity?, text: String) {
        activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val view = TextView(activity)
        view.text = text
        view.gravity = Gravity.CENTER
        view.setBackgroundColor(-0x1)
        view.isClickable = true
        view.setOnClickListener { activity.finish() }
        activity.addContentView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Asks whether to delete the photo at index; yes hands it to listener.deletePic. */
    fun showDeletePicDialog(activity: Activity?, listener: PicActionListener, index: Int) {
        activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setMessage("确定删除这张照片吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("删除") { _, _ -> listener.deletePic(index) }
            .show()
    }

    /**
     * Lets the user pick the server the app talks to (0 production, 1 test); a change takes effect
     * at the next start.
     */
    fun showServiceTypeChangeDialog(activity: Activity?) {
        activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val types = arrayOf("正式服", "测试服")
        AlertDialog.Builder(activity)
            .setTitle("切换服务器")
            .setSingleChoiceItems(types, AppConfig.keyServerType.coerceIn(0, 1)) { dialog, which ->
                if (which != AppConfig.keyServerType) {
                    AppConfig.keyServerType = which
                    app.ui.AppConfig.pendingRestart = true
                }
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Asks title and msg with two buttons: ok answers 1, cancel 0. Back or a tap outside answers
     * nothing.
     */
    fun showConfirmDialog(activity: Activity?, title: String, msg: String, cancel: String, ok: String, callback: CallbackInt?) {
        activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(ok) { _, _ -> callback?.onBack(1) }
            .setNegativeButton(cancel) { _, _ -> callback?.onBack(0) }
            .show()
    }

    /**
     * Says the intimacy with targetUserId is too low to send pictures yet: gift (answers 1) or
     * chat (answers 0) raises it.
     */
    fun showSendPictureIntimacyTips(activity: Activity?, targetUserId: String?, gift: String, chat: String, callback: CallbackInt?) {
        activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setMessage("你们的亲密度还不够，暂时不能发图片，送礼物或多聊天可以提升亲密度")
            .setPositiveButton(gift) { _, _ -> callback?.onBack(1) }
            .setNegativeButton(chat) { _, _ -> callback?.onBack(0) }
            .show()
    }

    /**
     * Warns title before a picture is sent: send answers 0; cancel answers 1, which the caller keeps
     * as the user's choice (tag is the choice kept so far; "1" already refused once).
     */
    fun showSendPictureWarring(activity: Activity?, title: String?, tag: String?, callback: CallbackInt?) {
        activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setMessage(title)
            .setPositiveButton("继续发送") { _, _ -> callback?.onBack(0) }
            .setNegativeButton(if (tag == "1") "仍不发送" else "取消") { _, _ -> callback?.onBack(1) }
            .show()
    }

    /** Share choices for a room: 0 copies its number, 1 invites (the caller sends the invite). */
    fun showShareLantaRenDialog(info: TLDCFamilySimpleInfo?, activity: Activity?, callback: CallbackInt?) {
        activity ?: return
        if (info == null || activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setTitle(info.name)
            .setItems(arrayOf("复制房间号", "邀请好友进房")) { _, which ->
                if (which == 0) ActivityUtils.copyData(activity, info.id.toString(), "已复制")
                callback?.onBack(which)
            }
            .show()
    }

    /** Shows the family's name with a button copying its number. */
    fun showShareFamilyDialog(info: TLDCFamilySimpleInfo?, activity: Activity?) {
        activity ?: return
        if (info == null || activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setTitle(info.name)
            .setMessage("家族号：" + info.id)
            .setPositiveButton("复制家族号") { _, _ -> ActivityUtils.copyData(activity, info.id.toString(), "已复制") }
            .show()
    }

    companion object {
        private val instance = DialogUtil()

        @JvmStatic
        fun getInstance(): DialogUtil = instance
    }
}
