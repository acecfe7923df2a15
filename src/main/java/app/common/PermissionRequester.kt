package app.common

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jaltavel.baselibrary.callback.CallbackInt

/**
 * Asks for runtime permissions: callback hears 1 once all are granted, 0 when any is refused.
 */
object PermissionRequester {
    private const val TAG = "permission_requester"

    @JvmStatic
    fun request(activity: FragmentActivity, callback: CallbackInt, vararg permissions: String) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.onBack(1)
            return
        }
        val fragment = RequestFragment()
        fragment.callback = callback
        fragment.permissions = missing.toTypedArray()
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
    }

    /** A fragment with no view that asks and hears the answer, then leaves. */
    class RequestFragment : Fragment() {
        var callback: CallbackInt? = null
        var permissions: Array<String> = emptyArray()

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            if (permissions.isEmpty()) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(permissions, 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            callback?.onBack(if (granted) 1 else 0)
            callback = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
