package ext

import android.app.AlertDialog
import com.jaltavel.baselibrary.base.BaseSimpleActivity

/** Shows content in a plain hint dialog with one button that closes it; nothing for empty content. */
fun BaseSimpleActivity.showHintDialog(content: String?) {
    if (content.isNullOrEmpty() || isFinishing) return
    val dialog = AlertDialog.Builder(this).setTitle("温馨提示").setMessage(content)
        .setPositiveButton("好的") { d, _ -> d.dismiss() }.create()
    addDialog(dialog)
    dialog.show()
}
