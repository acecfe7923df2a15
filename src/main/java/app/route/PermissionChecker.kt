package app.route

import android.content.Context
import api.ApiCallback
import api.CommentApi
import com.jaltavel.baselibrary.callback.CallbackString
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Answers what the user may do (permissions the app holds).
 */
object PermissionChecker {
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * The remark (the name the user gave) of userId, from the server, to callback; an empty one when
     * there is none or the server cannot say. name is the user's own nickname.
     */
    @JvmStatic
    fun queryRemark(userId: Long, name: String?, callback: CallbackString) {
        CommentApi.queryRemark(userId, object : ApiCallback() {
            override fun onSuccess(obj: Any?, msg: String?, code: Int, flag: Int) {
                super.onSuccess(obj, msg, code, flag)
                callback.onBack(obj as? String ?: "")
            }

            override fun onFail(msg: String?, code: Int, flag: Int) {
                super.onFail(msg, code, flag)
                callback.onBack("")
            }
        })
    }
}
