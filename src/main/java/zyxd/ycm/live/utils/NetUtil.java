/*
 * Follows device connectivity through a CONNECTIVITY_ACTION broadcast receiver and passes state
 * changes to keyed CallbackBoolean listeners and to EventBus. init replaces any earlier receiver,
 * and resets the remembered state to unavailable. update reports only real transitions and posts
 * NetAvailableEvent. update2 always dispatches and posts NetStateEvent, and it leaves the
 * remembered state unchanged. Dispatch iterates a snapshot of the listener map rather than the
 * live map.
 */
package zyxd.ycm.live.utils;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import com.jaltavel.baselibrary.callback.CallbackBoolean;

import app.common.AppContext;
import app.common.Logger;
import f8.NetworkChecker;

import java.util.HashMap;

import je.NetStateEvent;

import r7.NetAvailableEvent;

import zyxd.ycm.live.event.NetworkChangeReceiver;

public class NetUtil {

    private static NetworkChangeReceiver receiver;
    /**
     * Starts false and is set back to false by every init. As a result, the first update(true)
     * after init always notifies, while an update(false) at that point does not.
     */
    private static boolean lastIsAvailable;

    /**
     * Holds a snapshot for each dispatch, so a listener can add or remove entries in
     * netStateCallbackMap during onBack without changing the map being iterated.
     */
    private static HashMap<String, CallbackBoolean> tempNetStateCallbackMap = new HashMap<>();
    private static HashMap<String, CallbackBoolean> netStateCallbackMap = new HashMap<>();

    /**
     * An empty key or a null callback is ignored. Adding a key that is already present replaces
     * the earlier callback.
     */
    public static void addListener(String key, CallbackBoolean callback) {
        if (TextUtils.isEmpty(key) || callback == null) {
            return;
        }
        netStateCallbackMap.put(key, callback);
    }

    public static void init(Context context) {
        //先注销，然后在注册
        unRegister(context);
        registerReceiver(context);
    }

    public static boolean isConnect(Context context) {
        if (context == null) {
            return true;
        }
        return NetworkChecker.isNetworkConnected(AppContext.getContext());
    }

    /**
     * Whether a failed request points at the domain rather than the device: the network is up, so
     * the server address is what failed.
     */
    public static boolean isDomainError() {
        return NetworkChecker.isNetworkConnected(AppContext.getContext());
    }

    public static boolean isLastIsAvailable() {
        return lastIsAvailable;
    }

    private static void netStateCallback(boolean isNetAvailable) {
        // The snapshot is cleared before every dispatch, including the early return for an empty
        // map, so entries that were removed do not carry over from a previous dispatch.
        tempNetStateCallbackMap.clear();
        //分发网络状态
        if (netStateCallbackMap.size() <= 0) {
            return;
        }
        try {
            tempNetStateCallbackMap.putAll(netStateCallbackMap);
            for (String key : tempNetStateCallbackMap.keySet()) {
                CallbackBoolean callback = tempNetStateCallbackMap.get(key);
                if (callback != null) {
                    callback.onBack(isNetAvailable);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void registerReceiver(Context context) {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            receiver = new NetworkChangeReceiver();
            // The receiver is registered on the application context from AppContext, which is also
            // the context unRegister uses to remove it.
            AppContext.getContext().registerReceiver(receiver, filter);
            Logger.debug("网络状态变化：注册");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or unknown key is a no-op. Exceptions are caught and logged.
     */
    public static void removeListener(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            if (netStateCallbackMap.size() == 0) {
                return;
            }
            if (netStateCallbackMap.containsKey(key)) {
                netStateCallbackMap.remove(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void unRegister(Context context) {
        try {
            lastIsAvailable = false;
            if (receiver != null) {
                Logger.debug("网络状态变化：注销");
                AppContext.getContext().unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a change from the remembered state gets through. Example: remembered false, then
     * update(true) notifies and stores true; a second update(true) is dropped; update(false)
     * notifies again.
     */
    public static void update(boolean isNetAvailable) {
        Logger.debug("网络状态变化：" + isNetAvailable);
        if (isNetAvailable && lastIsAvailable) {
            Logger.debug("网络状态变化：无变化");
            return;
        }
        if (!isNetAvailable && !lastIsAvailable) {
            Logger.debug("网络状态变化：无变化");
            return;
        }
        Logger.debug("网络状态变化：发送网络变化通知");
        lastIsAvailable = isNetAvailable;
        netStateCallback(isNetAvailable);
        EventBus.getDefault().post(new NetAvailableEvent(isNetAvailable));
    }

    /**
     * Unlike update, this has no de-duplication, and it leaves lastIsAvailable unchanged. The same
     * listeners are called, but the EventBus event is NetStateEvent.
     */
    public static void update2(boolean isNetAvailable) {
        Logger.debug("网络变化：2--=" + isNetAvailable);
        netStateCallback(isNetAvailable);
        EventBus.getDefault().post(new NetStateEvent(isNetAvailable));
    }
}
