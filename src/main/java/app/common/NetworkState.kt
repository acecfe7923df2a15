/*
 * Answers connectivity questions for the app. isNetworkConnected, isConnected and
 * isNetworkAvailable each call NetworkUtil.isConnected with the application context from
 * AppContext. isWifiConnected and hasInternetCapability query ConnectivityManager directly for the
 * active network's type and whether it is validated.
 */
package app.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.efs.sdk.base.core.util.NetworkUtil

class NetworkState {
    companion object NetworkChecker2 {
        private var wifiType = 1
        private var cellularType = 2
        private var ethernetType = 3
        private var vpnType = 4
        private val timeoutMillis = 3000

        @JvmStatic
        val isNetworkConnected: Boolean
            get() = NetworkUtil.isConnected(AppContext.getContext())

        @JvmStatic
        fun isConnected(context: Context?): Boolean {
            return NetworkUtil.isConnected(AppContext.getContext())
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            return NetworkUtil.isConnected(AppContext.getContext())
        }

        fun isWifiConnected(context: Context): Boolean {
            val connectivityManager =
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // False when there is no active network, or when the active one is not Wi-Fi, for
            // example on a cellular connection.
            return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI
        }

        //检测当前网络是否已通过验证
        fun hasInternetCapability(): Boolean {
            var has = false
            val connectingManger =
                AppContext.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities =
                connectingManger.getNetworkCapabilities(connectingManger.activeNetwork)
            if (networkCapabilities != null) {
                // NET_CAPABILITY_VALIDATED is set only after the system has confirmed that the
                // network reaches the internet, so a connected captive portal still reports false.
                // Having no active network also gives false.
                has = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                Logger.log("网络情况1= $has")
            }
            Logger.log("网络情况2= $has")
            return has
        }
    }
}
