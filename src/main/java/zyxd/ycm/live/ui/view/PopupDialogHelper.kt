package zyxd.ycm.live.ui.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import com.jaltavel.baselibrary.bean.TLDCGlobalPopupWindowMessage

/**
 * One pop-up of the chat tab at a time: the server's global pop-up, or a task's red packet.
 */
class PopupDialogHelper {
    private var dialog: AlertDialog? = null

    fun showGlobalPopup(activity: Activity, body: TLDCGlobalPopupWindowMessage.Body?) {
        if (activity.isFinishing || body == null) return
        dismiss()
        dialog = AlertDialog.Builder(activity)
            .setTitle(body.title)
            .setMessage(body.content)
            .setPositiveButton("知道了") { d, _ -> d.dismiss() }
            .show()
    }

    /** The red packet of task type: "开" runs onOpen (which claims the reward). */
    fun showRedPacket(activity: Activity, type: Int, title: String?, onOpen: () -> Unit) {
        if (activity.isFinishing) return
        dismiss()
        dialog = AlertDialog.Builder(activity)
            .setTitle(title ?: "任务红包")
            .setMessage("恭喜你完成任务，快来领取奖励吧")
            .setPositiveButton("开") { d, _ ->
                d.dismiss()
                onOpen()
            }
            .show()
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun currentDialog(): Dialog? = dialog

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
