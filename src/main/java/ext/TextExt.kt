package ext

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
