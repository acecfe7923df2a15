package attraction

import android.app.Activity
import android.app.AlertDialog
import com.jaltavel.baselibrary.callback.CallBackObj
import zyxd.fish.chat.data.bean.TLDCMsgSendNeedCompleteInfoEvent

/**
 * Stops a video call until the user's profile is attractive enough: shows the score they have
 * and asks them to complete their profile.
 */
class AttractionInterceptDialog {

    /** Shows the dialog; onClose hears the dialog when it is closed. */
    fun show(activity: Activity, event: TLDCMsgSendNeedCompleteInfoEvent, onClose: CallBackObj?): AlertDialog? {
        if (activity.isFinishing) return null
        val dialog = AlertDialog.Builder(activity)
            .setTitle("完善资料")
            .setMessage("你的资料吸引力为${event.currentScore}分，完善资料后才能和ta视频哦")
            .setPositiveButton("知道了") { d, _ -> d.dismiss() }
            .create()
        dialog.setOnDismissListener { onClose?.onBack(it) }
        dialog.show()
        return dialog
    }
}
