package zyxd.ycm.live.event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import f8.NetworkChecker
import zyxd.ycm.live.utils.NetUtil

/** Hears connectivity changes (NetUtil registers it) and reports the new state to NetUtil. */
class NetworkChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val connected = NetworkChecker.isNetworkConnected(context)
        NetUtil.update(connected)
        NetUtil.update2(connected)
    }
}
