package ext

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import java.util.WeakHashMap

/** Shows the view, or takes it out of the layout (GONE). */
fun View.show(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Takes the view out of the layout (GONE). */
fun View.gone() {
    visibility = View.GONE
}

private val lastClicks = WeakHashMap<View, Long>()

/** When the view last took a click (0 before any). */
var View.lastClickTime: Long
    get() = lastClicks[this] ?: 0L
    set(value) {
        lastClicks[this] = value
    }

/** A click listener that lets through one click in 800 ms and drops the repeats. */
fun View.setOnSingleClick(listener: View.OnClickListener) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= 800L) {
            lastClickTime = now
            listener.onClick(it)
        }
    }
}

/** Sets the text; null shows as empty. */
fun TextView.applyText(text: CharSequence?) {
    this.text = text ?: ""
}
