package permission

import androidx.fragment.app.FragmentActivity
import app.common.PermissionRequester

/** Runs onGranted once every permission is granted (asking for those not yet given). */
object DangerousPermissionRequester {
    @JvmStatic
    fun request(activity: FragmentActivity, onGranted: () -> Unit, vararg permissions: String) {
        PermissionRequester.request(activity, { result -> if (result == 1) onGranted() }, *permissions)
    }
}
