package ext

object StringUtils {
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /** The text, or "" for none. */
    fun orDefault(text: String?): String = text ?: ""
}
