/*
 * Reports connectivity as one stateless check of the system ConnectivityManager's active network.
 */
package f8

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network. */
object NetworkChecker {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context?): Boolean {
        // A null context or a missing service answers false instead of throwing.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return cm.activeNetworkInfo?.isConnected == true
    }
}
