/*
 * Wraps the input method manager for one screen, and also resizes a RecyclerView's height from a
 * value converted to pixels. init must run before showKeyboard or hideKeyboard, since both use the
 * lateinit imm. Showing is delayed through a WeakHandler tied to this object, and a shared counter
 * lets a later hide cancel a pending show.
 */
package zyxd.ycm.live.utils

import android.content.Context
import android.os.Message
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import f8.DimenUtil

class SoftManager(private val context: Context) : WeakHandler.IHandler {

    /**
     * 输入法管理
     */
    lateinit var imm: InputMethodManager
    private val mHandler = WeakHandler(this)
    private var showToken = 0

    /**
     * 初始化
     */
    fun init(): SoftManager {
        imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return this
    }

    /**
     * 根据传入高度动态修改列表高度
     */
    fun dynamicChangeListViewH(bottomControlHeight: Int, lv_message: RecyclerView) {
        val layoutParams = lv_message.layoutParams
        layoutParams.height = DimenUtil.toPx(bottomControlHeight)!!
        lv_message.layoutParams = layoutParams
    }

    /**
     * 打开键盘
     */
    fun showKeyboard(etInput: EditText) {
        // The show runs 100 ms later, and is skipped if hideKeyboard is called within that window.
        val token = ++showToken
        mHandler.postDelayed({
            if (token == showToken) imm.showSoftInput(etInput, InputMethodManager.SHOW_FORCED)
        }, 100)
    }

    /**
     * 关闭键盘
     */
    fun hideKeyboard(etInput: EditText) {
        // Bumping the counter cancels a pending show: for example, showKeyboard captures token 1,
        // this raises the count to 2, so the delayed check 1 == 2 fails.
        showToken++
        imm.hideSoftInputFromWindow(etInput.windowToken, 0)
    }

    /**
     * 处理Handler消息
     */
    override fun handleMsg(message: Message) {

    }

}
