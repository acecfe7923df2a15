package zyxd.ycm.live.data

import api.ApiCallback
import api.CommentApi
import com.jaltavel.baselibrary.bean.TLDCTvResInfoItem

/**
 * The floating screen's items, as the server last listed them. A pass shows them one after the
 * other; a list that arrives during a pass waits for its end.
 */
object FloatingScreenData {
    private var items: List<TLDCTvResInfoItem> = emptyList()
    private var waiting: List<TLDCTvResInfoItem>? = null
    private var showPosition = 0
    private var inPass = false

    /** Asks the server for the items. */
    @JvmStatic
    fun load() {
        CommentApi.getFloatingScreenList(object : ApiCallback() {
            override fun onSuccess(obj: Any?, msg: String?, code: Int, reqCode: Int) {
                super.onSuccess(obj, msg, code, reqCode)
                @Suppress("UNCHECKED_CAST")
                val list = obj as? List<TLDCTvResInfoItem> ?: return
                synchronized(this@FloatingScreenData) {
                    if (inPass) waiting = list else items = list
                }
            }
        })
    }

    /** Every item, for a pass from the start; null when there are none. */
    @JvmStatic
    @Synchronized
    fun getData(): List<TLDCTvResInfoItem>? = items.ifEmpty { null }

    /** The items this pass has not shown yet, for a pass that goes on; null when none are left. */
    @JvmStatic
    @Synchronized
    fun getChatData(): List<TLDCTvResInfoItem>? = items.drop(showPosition).ifEmpty { null }

    /** The pass holds on its position-th item. */
    @JvmStatic
    @Synchronized
    fun setShowPosition(position: Int) {
        showPosition = position
    }

    /** The strip moved: a pass is on. */
    @JvmStatic
    @Synchronized
    fun scrollIng() {
        inPass = true
    }

    /** The pass ended: its items are done with, and a list that came meanwhile takes their place. */
    @JvmStatic
    @Synchronized
    fun clear() {
        items = waiting ?: emptyList()
        waiting = null
        showPosition = 0
        inPass = false
    }
}
