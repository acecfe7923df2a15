package ext

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import java.util.WeakHashMap

/** Shows the view, or takes it out of the layout (GONE). */
fun View.show(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Takes the view out of the layout (GONE); a missing view is left alone. */
fun View?.gone() {
    this?.visibility = View.GONE
}

private val lastClicks = WeakHashMap<View, Long>()

/** When the view last took a click (0 before any). */
var View.lastClickTime: Long
    get() = lastClicks[this] ?: 0L
    set(value) {
        lastClicks[this] = value
    }

/** A click listener that lets through one click in 800 ms and drops the repeats (none on a missing view). */
fun View?.setOnSingleClick(listener: View.OnClickListener) {
    this?.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (it.lastClickTime == 0L || now - it.lastClickTime >= 800L) {
            it.lastClickTime = now
            listener.onClick(it)
        }
    }
}

/** Sets the text; null shows as empty. */
fun TextView.applyText(text: CharSequence?) {
    this.text = text ?: ""
}

/** Shows the view (VISIBLE) or takes it out of the layout (GONE); a missing view is left alone. */
fun View?.setVisible(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shows a count in the view: up to 99, then "99+". */
fun TextView?.setCount(count: Int) {
    this?.text = if (count > 99) "99+" else count.toString()
}
