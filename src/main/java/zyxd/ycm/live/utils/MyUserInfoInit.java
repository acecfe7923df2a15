/*
 * Fetches the signed-in user's profile over HTTP on a worker thread, keeps it in this singleton
 * and in UserInfoHolder, and copies its fields into AppConfig, AppConfig2 and SdkSettings.
 * updateHomeConfig is the entry point; it starts a thread that runs startInitHomeConfig, which
 * reports back on the main thread through the caller's RequestCallback. After a successful fetch,
 * initShowUnRead passes the task-reward flag to the callback set by setShowUnReadCallback, and a
 * UserInfoUpdate event is posted on EventBus. recycle clears the cached profile and that callback.
 */
package zyxd.ycm.live.utils;

import org.greenrobot.eventbus.EventBus;

import com.jaltavel.baselibrary.bean.UserInfo;
import com.jaltavel.baselibrary.bean.UserInfoUpdate;
import com.jaltavel.baselibrary.callback.CallbackBoolean;
import com.jaltavel.baselibrary.utils.http.RequestCallback;

import app.common.AppConfig;
import app.common.AppConfig2;
import app.common.AppContext;
import app.common.Logger;
import f8.SdkSettings;

import u7.UserInfoHolder;

import ue.HttpApi;
import ue.HttpCallback;


//获取我的用户信息
public class MyUserInfoInit {
    private static final String TAG = "MyUserInfoInit_";

    public static final int INIT_SUCCESS = 1;
    private static MyUserInfoInit ourInstance;
    public static final int INIT_FAIL = 0;
    /**
     * The last profile fetched successfully; it is null before the first success and after
     * recycle, and both getInfo and initShowUnRead read it.
     */
    private UserInfo info;
    /**
     * Receives the task-reward red-dot flag from initShowUnRead; it stays null until
     * setShowUnReadCallback is called.
     */
    private CallbackBoolean showUnReadCallback;

    private MyUserInfoInit() {
    }

    /**
     * Lazily creates the single instance, taking the class lock only while the instance is still
     * null.
     */
    public static MyUserInfoInit getInstance() {
        if (ourInstance == null) {
            synchronized (MyUserInfoInit.class) {
                if (ourInstance == null) {
                    ourInstance = new MyUserInfoInit();
                }
            }
        }
        return ourInstance;
    }

    private void startInitHomeConfig(final RequestCallback callback) {
        HttpApi.requestUserInfo(null, 0, new HttpCallback() {
            @Override
            public void onFail(String msg, int code, int requestId) {
                super.onFail(msg, code, requestId);
                if (callback != null) {
                    // The HTTP callback is not assumed to be on the main thread, so the caller's
                    // onFail is posted to the main handler before it runs.
                    AppContext.mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onFail(msg, code, requestId);
                        }
                    });
                }
            }

            @Override
            public void onSuccess(Object o, String msg, int code, int requestId) {
                super.onSuccess(o, msg, code, requestId);
                // On a null or non-UserInfo result nothing is cached and no UserInfoUpdate is
                // posted; the caller's onFail is called on the main thread instead.
                if (!(o instanceof UserInfo)) {
                    if (callback != null) {
                        AppContext.mainHandler.post(() -> callback.onFail(msg, code, requestId));
                    }
                    return;
                }
                if (o instanceof UserInfo) {
                    info = (UserInfo) o;
                    UserInfoHolder.userInfo = info;
                    AppConfig.INSTANCE.setSyncHelloMsg(info.isSyncHelloMsg());
                    AppConfig.INSTANCE.setAuthHello(info.getAuthHello());
                    AppConfig.INSTANCE.setShowLocation(info.getShowLocation());
                    AppConfig.INSTANCE.setShowIpLocation(info.getShowIpLocation());
                    AppConfig.INSTANCE.setHideLev(info.getHideLev());
                    AppConfig.INSTANCE.setSuperWomanSwitch(info.getSuperWomanSwitch());
                    AppConfig.INSTANCE.setSuperUser(info.isSuperUser());
                    AppConfig.INSTANCE.setB1(info.getB1());
                    AppConfig.INSTANCE.setWechatInOff(info.getWechatInOff());
                    // A null phone number or WeChat id is stored as an empty string, so AppConfig
                    // never holds null for either.
                    if (info.getPhoneNum() == null) {
                        AppConfig.INSTANCE.setSetPhoneNumber("");
                    } else {
                        AppConfig.INSTANCE.setSetPhoneNumber(info.getPhoneNum());
                    }
                    if (info.getWechatId() == null) {
                        AppConfig.INSTANCE.setSetWeChatId("");
                    } else {
                        AppConfig.INSTANCE.setSetWeChatId(info.getWechatId());
                    }
                    AppConfig.INSTANCE.setMSex(info.getB());
                    AppConfig.INSTANCE.setMsgAuth(info.getMsgAuth());
                    AppConfig.INSTANCE.setMAvatar(info.getL());
                    // Later writes go through this alias of AppConfig.INSTANCE, so they reach the
                    // same store as the setters above.
                    AppConfig cacheData = AppConfig.INSTANCE;
                    cacheData.setVip(info.isVip());
                    cacheData.setVipExpirationTime(info.getVipTimestamp());
                    cacheData.setSVip(info.isSvip());
                    cacheData.setSvipExpirationTime(info.getSVipTimestamp());
                    Logger.info(TAG + "勿扰模式入口开关--" + info.getQuietModel() + "--是否客户端混流：" + info.getMixedFlow());
                    SdkSettings sdkSettings = SdkSettings.INSTANCE;
                    sdkSettings.setQuietModel(info.getQuietModel());
                    sdkSettings.setMixedFlow(info.getMixedFlow());
                    AppConfig2 cache = AppConfig2.INSTANCE;
                    cache.setTeenModel(info.getTeenModel());
                    cacheData.setUserCharmLevel(info.getCharmLev());
                    // This reads back the value that setMSex stored a few lines above. If getB()
                    // returned 0, the video time is set to getLimitSecond(); for any other value
                    // the stored video time is left unchanged.
                    if (cacheData.getMSex() == 0) {
                        cacheData.setVideoTime(info.getLimitSecond());
                    }
                    if (callback != null) {
                        // initShowUnRead runs only inside this posted block, so a null caller
                        // callback also skips the red-dot update.
                        AppContext.mainHandler.post(() -> {
                            if (callback != null) {
                                callback.onSuccess(o, msg, code, requestId);
                            }
                            initShowUnRead();
                        });
                    }
                    // This is posted from the HTTP callback's thread, not the main handler, so
                    // subscribers may see it before the caller's onSuccess has run.
                    EventBus.getDefault().post(new UserInfoUpdate());
                }
            }
        });
    }

    public UserInfo getInfo() {
        return info;
    }

    /**
     * Returns without calling back while no profile is cached. Otherwise it passes
     * isHaveTaskReward() to the registered callback, if there is one.
     */
    public void initShowUnRead() {
        if (info == null) {
            return;
        }
        boolean showRedPoint = info.isHaveTaskReward();
        Logger.debug(TAG + "任务未完成：" + showRedPoint);
        if (showUnReadCallback != null) {
            showUnReadCallback.onBack(showRedPoint);
        }
    }

    public void recycle() {
        info = null;
        showUnReadCallback = null;
    }

    public void setShowUnReadCallback(CallbackBoolean showUnReadCallback) {
        this.showUnReadCallback = showUnReadCallback;
    }

    /**
     * Each call starts a new thread. Overlapping calls can finish in any order, and the last
     * response to arrive decides the cached info.
     */
    public void updateHomeConfig(RequestCallback callback) {
        new Thread(() -> startInitHomeConfig(callback)).start();
    }
}
