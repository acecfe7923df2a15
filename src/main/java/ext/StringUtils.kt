package ext

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import app.common.AppContext

object StringUtils {
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** text, or "" for null. */
    @JvmStatic
    fun orDefault(text: String?): String = text ?: ""

    /** text, or "" for null. */
    fun safe(text: String?): String = text ?: ""

    /**
     * text with each of words (every place it occurs) in colour colorRes and, when sizes gives one
     * for it, that text size in sp.
     */
    @JvmStatic
    fun highlight(text: String, words: Array<String>, sizes: IntArray?, colorRes: Int): CharSequence {
        val spannable = SpannableString(text)
        val color = AppContext.getContext().getColor(colorRes)
        words.forEachIndexed { i, word ->
            if (word.isEmpty()) return@forEachIndexed
            var start = text.indexOf(word)
            while (start >= 0) {
                spannable.setSpan(ForegroundColorSpan(color), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sizes?.getOrNull(i)?.let {
                    spannable.setSpan(AbsoluteSizeSpan(it, true), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                start = text.indexOf(word, start + word.length)
            }
        }
        return spannable
    }
}
