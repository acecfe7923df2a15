/*
 * Builds and shows a one-off hint dialog on the current top activity. The passed message goes into
 * the message text, and a fixed notice line gets a tappable phrase that dispatches a router
 * action. The button closes the dialog, and a null message shows nothing.
 */
package chat.dialog

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.route.AppRouter
import app.route.Navigator
import com.blankj.utilcode.util.ActivityUtils
import com.jaltavel.baselibrary.R
import ext.StringUtils
import widget.CustomDialog

/** 客服提示对话框。 */
object ServiceHintDialog {
    /** 显示提示文案，文案为 null 时不显示。 */
    fun showServiceHint(msg: String?) {
        if (msg == null) return
        val activity = ActivityUtils.getTopActivity()
        val dialogBuilder = CustomDialog.CustomDialogBuilder(activity, R.style.theme_dialog)
            .setLayout(R.layout.fjchangliao_dialog_hint_by_services).setCancelable(false)
            .setDefaultStyle().setCanceledOnTouchOutside(true)
        val dialog = dialogBuilder.build()
        // The cast is to a nullable TextView, so if the layout has no such view the two link
        // assignments below are skipped through ?. instead of failing.
        val linkTv = dialog.findViewById<TextView>(R.id.linkServiceTv) as TextView?
        dialog.setClickListener(R.id.forbidBt) { view -> dismissDialog(dialog, view) }
        dialog.setText(R.id.forbidMsgTv, msg)
        val string: SpannableString = StringUtils.highlight(
            " 非工作时间热线电话无人接听，也可联系在线客服进行咨询（服务时间8:00-24:00）", arrayOf("联系在线客服"),
            listOf(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AppRouter.dispatchAction(34)
                }
            })
        )
        linkTv?.text = string
        // Without LinkMovementMethod the ClickableSpan built above receives no taps.
        linkTv?.movementMethod = LinkMovementMethod.getInstance()
        Navigator.fitDialog(dialog)
        dialog.show()
    }

    private fun dismissDialog(dialog: CustomDialog, view: View) {
        dialog.dismiss()
    }
}
