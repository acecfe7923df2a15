package app.live.utils

import android.app.Activity
import android.app.Dialog
import api.ApiCallback
import api.CommentApi
import com.jaltavel.baselibrary.base.DialogContainer
import com.jaltavel.baselibrary.bean.TLDCUserMoney
import money.MoneyCallback

/**
 * Page chores: the dialogs a page keeps (so they close with it) and the user's balances.
 */
object PageHelper {
    /** Lets the page (when it keeps its dialogs) close dialog with itself. */
    @JvmStatic
    fun addPageDialog(dialog: Dialog?, activity: Activity?) {
        (activity as? DialogContainer)?.addDialog(dialog)
    }

    @JvmStatic
    fun removeDialog(dialog: Dialog?, activity: Activity?) {
        (activity as? DialogContainer)?.removeDialog(dialog)
    }

    /** Reads the user's balances from the server for callback. */
    @JvmStatic
    fun loadMoneyData(callback: MoneyCallback) {
        CommentApi.getUserMoney(null, object : ApiCallback() {
            override fun onSuccess(obj: Any?, msg: String?, code: Int, flag: Int) {
                super.onSuccess(obj, msg, code, flag)
                if (obj is TLDCUserMoney) callback.onResult(obj)
            }
        })
    }
}
