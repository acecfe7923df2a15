package ext

object StringUtils {
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** text, or "" for null. */
    @JvmStatic
    fun orDefault(text: String?): String = text ?: ""

    /** text, or "" for null. */
    fun safe(text: String?): String = text ?: ""
}
