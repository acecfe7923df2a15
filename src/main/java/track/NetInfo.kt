package track

import android.content.Context
import java.net.Inet4Address
import java.net.NetworkInterface

/** The device's network address, as the login request reports it. */
object NetInfo {
    /** The first non-loopback IPv4 address, "" when there is none. */
    fun getClientIp(context: Context?): String = runCatching {
        NetworkInterface.getNetworkInterfaces().toList()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }?.hostAddress
    }.getOrNull() ?: ""
}
