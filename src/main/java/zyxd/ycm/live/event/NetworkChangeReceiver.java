package zyxd.ycm.live.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import zyxd.ycm.live.utils.NetUtil;

/**
 * Hears the system's connectivity broadcasts and hands the state to NetUtil.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NetUtil.update(NetUtil.isConnect(context));
    }
}
