package popup

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.common.AppContext
import app.ui.VideoCallDispatcher
import com.jaltavel.baselibrary.bean.TLDCVideoMatchBean

/**
 * A video-chat match found for the user: a dialog offers to call the matched user; the match can be
 * called off before the user answers.
 */
class VideoMatchHelper {
    private var dialog: AlertDialog? = null

    fun show(match: TLDCVideoMatchBean) {
        val activity = AppContext.getCurrentActivity() as? FragmentActivity ?: return
        cancel()
        dialog = AlertDialog.Builder(activity)
            .setTitle("匹配成功")
            .setMessage("${match.nickname ?: ""}想和你视频聊天")
            .setNegativeButton("取消") { d, _ -> d.dismiss() }
            .setPositiveButton("接通") { d, _ ->
                d.dismiss()
                VideoCallDispatcher().dialVideo(activity, match.userId)
            }
            .show()
    }

    /** The match was called off: its dialog goes. */
    fun cancel() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    fun release() {
        cancel()
    }
}
