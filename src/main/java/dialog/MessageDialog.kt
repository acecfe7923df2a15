package dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A small centred dialog of a title, a text and a button that closes it; the base of the chat
 * tab's notice dialogs (medal, level, intimacy, prop).
 */
open class MessageDialog(context: Context) : Dialog(context) {
    protected val titleView = TextView(context).apply { textSize = 18f; gravity = Gravity.CENTER }
    protected val contentView = TextView(context).apply { textSize = 14f; gravity = Gravity.CENTER }
    protected val button = TextView(context).apply {
        text = "知道了"
        gravity = Gravity.CENTER
        setPadding(0, 24, 0, 0)
        setOnClickListener { dismiss() }
    }

    init {
        val box = LinearLayout(context)
        box.orientation = LinearLayout.VERTICAL
        box.setPadding(48, 48, 48, 48)
        box.addView(titleView)
        box.addView(contentView)
        box.addView(button)
        setContentView(box)
    }

    protected fun bind(title: CharSequence?, content: CharSequence?) {
        titleView.text = title
        contentView.text = content
    }
}
