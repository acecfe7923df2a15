package zyxd.ycm.live.ui.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import app.live.utils.CustHelloListener
import com.jaltavel.baselibrary.bean.TLDCMyHelloContentCfg

/**
 * The quick-hello list of the chat page: the user's usable greetings; picking one hands its text
 * to the listener. One dialog at a time.
 */
class HelloDialogView {
    private var dialog: AlertDialog? = null

    fun getDialog(): Dialog? = dialog

    fun show(activity: Activity, cfg: TLDCMyHelloContentCfg?, listener: CustHelloListener) {
        if (activity.isFinishing) return
        val greetings = cfg?.a.orEmpty().filter { it.b == 1 && it.c.isNotEmpty() }.map { it.c }
        hide()
        dialog = AlertDialog.Builder(activity)
            .setTitle("快捷打招呼")
            .apply {
                if (greetings.isEmpty()) setMessage("还没有可用的招呼语，去添加吧")
                else setItems(greetings.toTypedArray()) { d, which ->
                    d.dismiss()
                    listener.SendMessage2(greetings[which], "", "")
                }
            }
            .show()
    }

    fun hide() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun release() {
        hide()
        dialog = null
    }
}
