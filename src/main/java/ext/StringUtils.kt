package ext

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import app.common.AppContext

object StringUtils {
    /**
     * text with each of parts (its first occurrence) carrying the span of the same index in spans
     * (a click span, for example).
     */
    @JvmStatic
    fun highlight(text: String, parts: Array<String>, spans: List<Any>): SpannableString {
        val result = SpannableString(text)
        parts.forEachIndexed { i, part ->
            val start = text.indexOf(part)
            val span = spans.getOrNull(i)
            if (start >= 0 && part.isNotEmpty() && span != null) {
                result.setSpan(span, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return result
    }

    /** text with each of parts (its first occurrence) in the colour resource color at textSize sp. */
    @JvmStatic
    fun highlight(text: String, parts: Array<String>, color: Int, textSize: Int): SpannableString {
        val colorValue = AppContext.getContext().getColor(color)
        return highlight(text, parts, parts.map { ForegroundColorSpan(colorValue) }).also { s ->
            parts.forEach { part ->
                val start = text.indexOf(part)
                if (start >= 0 && part.isNotEmpty()) {
                    s.setSpan(AbsoluteSizeSpan(textSize, true), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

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
