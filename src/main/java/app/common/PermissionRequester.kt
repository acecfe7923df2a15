package app.common

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.jaltavel.baselibrary.callback.CallbackInt

/**
 * Asks for runtime permissions; result hears 1 when all are granted, 0 otherwise. Permissions
 * already granted answer at once.
 */
object PermissionRequester {
    @JvmStatic
    fun request(activity: FragmentActivity, result: CallbackInt, vararg permissions: String) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            result.onBack(1)
            return
        }
        val key = "permission_request_" + System.nanoTime()
        activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            result.onBack(if (grants.values.all { it }) 1 else 0)
        }.launch(missing.toTypedArray())
    }
}
