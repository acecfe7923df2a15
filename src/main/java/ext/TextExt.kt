package ext

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.common.AppContext

/** True when the text is null or empty. */
fun CharSequence?.isEmptyText(): Boolean = this.isNullOrEmpty()

/** True when the text has characters. */
fun CharSequence?.isNotEmptyText(): Boolean = !this.isNullOrEmpty()

/** The text trimmed, "" for null. */
fun String?.normalizeText(): String = this?.trim() ?: ""

/** The text, or default when it is null or empty. */
fun String?.orDefault(default: String): String = if (this.isNullOrEmpty()) default else this

/** ifTrue when condition holds, else ifFalse. */
fun <T> choose(condition: Boolean, ifTrue: T, ifFalse: T): T = if (condition) ifTrue else ifFalse

/** The text, "" for null. */
fun String?.safeString(): String = this ?: ""

/** The text with every occurrence of each of parts in the colour resource colorRes. */
fun String.highlight(parts: Array<String>, colorRes: Int): CharSequence {
    val spannable = SpannableString(this)
    val color = AppContext.getContext().getColor(colorRes)
    for (part in parts) {
        if (part.isEmpty()) continue
        var start = indexOf(part)
        while (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = indexOf(part, start + part.length)
        }
    }
    return spannable
}
