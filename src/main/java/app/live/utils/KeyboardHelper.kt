/*
 * Wraps InputMethodManager to show the soft keyboard after a short delay that a later show or hide
 * cancels, and sets a RecyclerView's height in dp. init must run first because imm is lateinit.
 */
package app.live.utils

import android.content.Context
import android.os.Message
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.common.ScreenMetrics

/**
 * 说明: 软键盘显示辅助类
 */
class KeyboardHelper(private val context: Context) : WeakHandler.IHandler {
    private val mHandler: WeakHandler = WeakHandler(this)
    lateinit var imm: InputMethodManager
    /**
     * Every show and every hide increments this. A pending show runs only if the value is
     * unchanged, so show, show, hide within 100 ms shows nothing.
     */
    private var showToken = 0

    override fun handleMsg(msg: Message) {}

    fun init(): KeyboardHelper {
        imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return this
    }

    fun showKeyboard(etInput: EditText) {
        // Shown 100 ms later via the handler rather than at once, and skipped if hideKeyboard is
        // called within that window.
        val token = ++showToken
        mHandler.postDelayed({
            if (token == showToken) imm.showSoftInput(etInput, InputMethodManager.SHOW_FORCED)
        }, 100)
    }

    fun hideKeyboard(etInput: EditText) {
        showToken++
        imm.hideSoftInputFromWindow(etInput.windowToken, 0)
    }

    /**
     * h is in dp: ScreenMetrics converts it to pixels, and the params are reassigned so the list
     * lays itself out again.
     */
    fun dynamicChangeListViewH(h: Int,lv_message: RecyclerView) {
        val headLineParams: ViewGroup.LayoutParams = lv_message.layoutParams
        val ht = ScreenMetrics.dpToPx(h.toFloat())!!
        headLineParams.height = ht
        lv_message.layoutParams = headLineParams
    }
}
