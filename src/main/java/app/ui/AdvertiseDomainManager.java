/*
 * Fetches the domain configuration from the server, stores the gateway, server type and domain
 * values, and refreshes the splash advertisement, starting a download service when the local image
 * is missing or stale. Callers enter through checkAndRequestDomains, which skips the network when
 * a server type other than -1 is stored; requestDomains then filters duplicate calls and hands off
 * to fetchDomain, whose success path persists the response and calls applyAdResponse. The static
 * fields failCount, lastRequestTime, requesting and pendingCallback are shared by every path:
 * requesting blocks overlapping requests, and pendingCallback decides who hears the result. A
 * failed request is retried after 3 seconds while failCount stays below 3; reset clears that state
 * and fetches again with no callback.
 */
package app.ui;

import org.greenrobot.eventbus.EventBus;

import app.callback.ResultCallback;
import app.common.AppConfig2;
import app.common.AppContext;
import app.common.AppUtils;
import app.common.DeviceUtils;
import app.common.Logger;
import app.common.ResourceConfig;
import app.common.ToastUtil;
import api.ApiCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.jaltavel.baselibrary.bean.TLDCUrlRequest;
import com.jaltavel.baselibrary.bean.TLDCUrlRespond;
import com.jaltavel.baselibrary.event.EventDomainState;
import com.jaltavel.baselibrary.eventbus.EventUpdatePhoneBt;

import java.io.File;

import zyxd.ycm.live.data.UserDataStore;
import app.api.ApiService;
import zyxd.ycm.live.mvp.presenter.FindPresenter;
import zyxd.ycm.live.service.AdvertiseService;

/**
 * 广告域名管理器
 * <p>
 * 负责广告域名的获取、解析、存储以及广告图片下载等操作。
 */
public class AdvertiseDomainManager {

    /**
     * 单例实例
     */
    private static AdvertiseDomainManager instance;

    /**
     * 私有构造函数，防止外部实例化
     */
    private AdvertiseDomainManager() {
        // 防止外部实例化
    }

    /**
     * 共享状态变量
     */
    private static int failCount = 0;
    /**
     * Stamped when a request starts; isRequestExpired measures from it so that a request which
     * never answered stops blocking new ones after 30 seconds.
     */
    private static long lastRequestTime = 0;
    /**
     * True from the start of a request until onSuccess, onFail or the not-ready branch of
     * fetchDomain clears it; while it is true, new callers only get the busy answer.
     */
    private static boolean requesting = false;

    /**
     * 当前等待的回调
     */
    private static ResultCallback pendingCallback;

    /**
     * 获取 AdvertiseDomainManager 单例实例
     *
     * @return AdvertiseDomainManager 实例
     */
    public static AdvertiseDomainManager getInstance() {
        if (instance == null) {
            synchronized (AdvertiseDomainManager.class) {
                instance = new AdvertiseDomainManager();
            }
        }
        return instance;
    }

    /**
     * 更新手机登录按钮状态
     *
     * @param state 服务器类型
     */
    private void updatePhoneBt(int state) {
        // Only acts when the channel check passes: state 0 shows phone login and any other value
        // hides it, and subscribers receive the raw state in the event.
        if (AppConfig.isHuaweiChannel()) {
            if (state == 0) {
                // 显示手机登录按钮
                UserDataStore.INSTANCE.setShowPhoneLogin(true);
            } else {
                // 隐藏手机登录按钮
                UserDataStore.INSTANCE.setShowPhoneLogin(false);
            }
            EventUpdatePhoneBt event = new EventUpdatePhoneBt();
            event.setState(state);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * 检查请求是否超时（超过30秒视为过期）
     *
     * @return true 表示请求已过期可以重新发起
     */
    private boolean isRequestExpired() {
        // With lastRequestTime still 0 on the first call this is true, so the first request goes
        // ahead; after a start at time t it is false at t+29999 ms and true at t+30000 ms.
        return System.currentTimeMillis() - lastRequestTime >= 30000L;
    }

    /**
     * 请求广告域名（带防重复请求）
     *
     * @param context  上下文
     * @param callback 结果回调
     */
    private synchronized void requestDomains(Activity context, ResultCallback callback) {
        // Locks on the class as well as the instance monitor because the guarded fields are
        // static; the delayed retry from onFail comes back through this same block.
        synchronized (AdvertiseDomainManager.class) {
            // 请求30秒未响应，置为false，下次可重新发起
            if (isRequestExpired()) {
                // Lets a new request replace one that has stalled; if the old request answers
                // later, it still clears requesting and reports through pendingCallback.
                requesting = false;
            }

            if (!requesting) {
                Activity target = context;
                if (target == null) {
                    // A null context falls back to the current activity, while a retry passes on
                    // the activity it was first given.
                    target = AppContext.getCurrentActivity();
                }

                requesting = true;
                // 保存回调
                pendingCallback = callback;
                // 清除旧的服务器类型，确保重新请求
                AppUtils.setServerType(-1);
                lastRequestTime = System.currentTimeMillis();
                // 重置网关
                ApiService.ApiHolder.setApi(null);
                // 执行域名获取
                fetchDomain(target, callback);
            } else {
                // The running request keeps reporting to its own caller; this one only hears busy.
                if (callback != null) {
                    // A busy caller receives 0, the same value that failure uses, so the caller
                    // cannot tell the two apart.
                    callback.onResult(0);
                }
                ToastUtil.show("正在加载中，请稍候！");
            }
        }
    }

    /**
     * 从回调分发结果
     *
     * @param result 结果状态 (0=失败或阻塞, 1=成功)
     */
    private void dispatchResult(int result, ResultCallback callback) {
        // pendingCallback wins over the passed callback, so a running request or retry reports to
        // the caller that started it. After reset clears it, the passed callback is used instead.
        if (pendingCallback != null) {
            // Example: caller A starts a request, so pendingCallback is A; the request fails and
            // the retry is called with A, so A hears both results. After reset, pendingCallback is
            // null and fetchDomain was given no callback, so nobody is notified.
            pendingCallback.onResult(result);
        } else if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * 处理域名请求返回的广告数据
     *
     * @param context 上下文
     * @param respond 域名请求的返回结果
     */
    private void applyAdResponse(Context context, TLDCUrlRespond respond) {
        // An empty image field means there is no active campaign, so the cached picture URL,
        // expiry and jump link are blanked and the local image is deleted.
        if (TextUtils.isEmpty(respond.getI())) {
            // 没有广告，清除当前活动的一些信息
            Logger.info("FishManger---下载广告图---活动图片为空--清除当前活动缓存");
            UserDataStore.INSTANCE.setAdvertisePictureUrl("");
            UserDataStore.INSTANCE.setAdvertiseExpirationTime("");
            UserDataStore.INSTANCE.setAdvertiseJumpUrl("");
            String localFile = ResourceConfig.Companion.getInstance().getPath(ResourceConfig.Category.images)
                    + "/yidui_splash/advertise.jpg";
            // Once the file is gone, the next downloadAdvertiseIfNeeded call sees it missing and
            // downloads again, even for the same URL.
            new File(localFile).delete();
        } else {
            // 更新缓存的活动设置
            Logger.info("未登录---闪屏图片不为空---" + respond.getI() + "\n--跳转链接--" + respond.getK() + "--活动时间--" + respond.getJ());
            Logger.debug("当前开屏的链接 缓存：" + respond.getI());
            // The splash URL goes to AppConfig2, while downloadAdvertiseIfNeeded compares against
            // UserDataStore's advertise picture URL, which this method does not write.
            AppConfig2.INSTANCE.setSplashUrl(respond.getI());
            //添加活动的跳转连接
            if (TextUtils.isEmpty(respond.getK())) {
                UserDataStore.INSTANCE.setAdvertiseJumpUrl("");
            } else {
                UserDataStore.INSTANCE.setAdvertiseJumpUrl(respond.getK());
            }
            // 检查是否需要下载广告图片
            downloadAdvertiseIfNeeded(context, respond.getI(), respond.getJ());
        }
    }

    /**
     * 启动广告图片下载服务
     *
     * @param context       上下文
     * @param advertiseUrl  广告图片的URL
     * @param advertisehdsj 广告活动时间
     */
    private void startAdvertiseService(Context context, String advertiseUrl, String advertisehdsj) {
        // 开启广告服务
        Intent intent = new Intent(context, AdvertiseService.class);
        // The service receives the image URL and the activity time under these two extra keys.
        intent.putExtra("advUrl", advertiseUrl);
        intent.putExtra("advExceptionTime", advertisehdsj);
        context.startService(intent);
    }

    /**
     * 执行域名获取请求（内部方法）
     *
     * @param context  上下文
     * @param callback 结果回调
     */
    private void fetchDomain(Activity context, ResultCallback callback) {
        ApiCallback apiCallback = new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int subCode) {
                super.onSuccess(obj, msg, code, subCode);
                // The flag is cleared first, so even a null response frees the manager for the
                // next request.
                requesting = false;
                // A null response reports failure to the caller.
                if (obj == null) {
                    dispatchResult(0, callback);
                    return;
                }
                TLDCUrlRespond respond = (TLDCUrlRespond) obj;
                String jsonData = "";
                // A serialization error is only logged; the rest of the response is still applied.
                try {
                    Logger.debug("获取前缀链接结果信息：存储");
                    jsonData = new Gson().toJson(respond);
                    Logger.debug("获取前缀链接结果信息：" + jsonData);
                    AppConfig2.INSTANCE.setFishConfigInfo(jsonData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.debug("获取前缀链接结果信息：失败：" + e.getMessage());
                }

                // Server type 0 against any other value drives the check-server flag, the phone
                // login button and the fallback gateway.
                int serverType = respond.getA();
                // 根据服务器类型设置检查服务器标记
                if (serverType == 0) {
                    UserDataStore.INSTANCE.setCheckServer(false);
                } else {
                    UserDataStore.INSTANCE.setCheckServer(true);
                }

                // 更新手机登录按钮状态
                updatePhoneBt(serverType);

                // 获取网关URL
                String gatewayUrl = respond.getB();
                // A null or empty gateway falls back to a fixed URL chosen by server type;
                // otherwise a slash is appended, so a value ending in "/example" becomes
                // "/example/".
                if (gatewayUrl == null || gatewayUrl.isEmpty()) {
                    if (serverType == 0) {
                        gatewayUrl = "https://gateway.primary.example/";
                    } else {
                        gatewayUrl = "https://h5.secondary.example/";
                    }
                } else {
                    gatewayUrl = gatewayUrl + "/";
                }

                Log.d("ZyDomestic_", "ZyDomestic_服务器类型:" + serverType + " 男女包：" + respond.getG() + " url:" + gatewayUrl);

                // 持久化域名配置
                AppUtils.setGatewayUrl(context, gatewayUrl);
                // Storing a type other than -1 here is what lets checkAndRequestDomains answer 1
                // later without a request.
                AppUtils.setServerType(serverType);
                // 设置男女包
                AppUtils.setGenderPackage(context, respond.getG());
                AppUtils.setDomainD(context, respond.getD());
                AppUtils.setDomainE(context, respond.getE());
                AppUtils.setDomainF(context, respond.getF());
                UserDataStore.INSTANCE.setVipAgreement(respond.getH());

                // 处理广告数据
                applyAdResponse(context, respond);

                // 重置网关
                ApiService.ApiHolder.setApi(null);

                // 通过回调返回成功
                dispatchResult(1, callback);
            }

            @Override
            public void onFail(String msg, int code, int errCode) {
                // The flag is cleared before the retry is scheduled, so the delayed requestDomains
                // is not turned away as busy.
                requesting = false;
                // 通知结果为失败
                dispatchResult(0, callback);
                // 累计失败次数并提示
                failCount++;
                ToastUtil.show(msg);
                EventBus.getDefault().post(new EventDomainState(false));
                // failCount rises once per failure, so retries run after the first and second
                // failures only; reset sets it back to zero.
                if (failCount < 3) {
                    // 3秒后重新请求
                    AppContext.mainHandler.postDelayed(() -> {
                        // The retry goes back through requestDomains, so it passes the busy and
                        // expiry check again and sets pendingCallback to the same callback.
                        requestDomains(context, callback);
                    }, 3000L);
                }
            }
        };

        // If the readiness check fails within 1000 ms, the caller gets 0 at once, with no retry
        // and no change to failCount.
        if (AppUtils.isReadyWithin(1000)) {
            // The request carries the stored user id, the device id and a fixed string literal.
            TLDCUrlRequest request = new TLDCUrlRequest(
                    UserDataStore.INSTANCE.getMUserId(),
                    DeviceUtils.getDeviceId(context),
                    "uie_fjcliao_xiaomi"
            );
            new FindPresenter().requestDomainConfig(request, apiCallback);
        } else {
            requesting = false;
            // 通过回调返回失败
            dispatchResult(0, callback);
        }
    }

    /**
     * 检查并下载广告图片（如需要）
     * <p>
     * 如果有新的广告图片或需要下载，启动下载服务。
     *
     * @param context       上下文（用于启动服务），可为null时使用AppContext
     * @param advertiseUrl  广告图片的URL
     * @param advertisehdsj 广告活动时间
     */
    public void downloadAdvertiseIfNeeded(Context context, String advertiseUrl, String advertisehdsj) {
        // 如果context为null，使用AppContext
        if (context == null) {
            // Falls back to the application context, so the download service can also be started
            // from code that has no activity.
            context = AppContext.getContext();
        }
        // 本地图片存在且缓存的链接与新链接相同时不下载，否则下载最新的图片
        String localFile = ResourceConfig.Companion.getInstance().getPath(ResourceConfig.Category.images)
                + "/yidui_splash/advertise.jpg";
        File file = new File(localFile);
        String advertisePictureUrl = UserDataStore.INSTANCE.getAdvertisePictureUrl();
        // The download is skipped only when the image file exists and the stored URL equals the
        // new one; a missing file or a changed URL starts the service.
        if (file.exists() && advertisePictureUrl.equals(advertiseUrl)) {
            Logger.info("不需要下载广告图---" + localFile + "---" + advertisePictureUrl);
        } else {
            Logger.info("需要下载广告图---" + localFile + "---" + advertisePictureUrl);
            // 开启广告服务
            startAdvertiseService(context, advertiseUrl, advertisehdsj);
        }
    }

    /**
     * 重置管理器状态并重新请求域名
     *
     * @param context 上下文
     */
    public void reset(Activity context) {
        // Unlike requestDomains, reset does not check or set requesting or lastRequestTime; it
        // calls fetchDomain directly, and the response's callbacks still clear requesting.
        failCount = 0;
        pendingCallback = null;
        // 重置网关
        ApiService.ApiHolder.setApi(null);
        AppConfig.cachedGateway = null;
        // 清空域名配置
        AppUtils.setGatewayUrl(context, null);
        AppUtils.setServerType(-1);
        UserDataStore.INSTANCE.setVipAgreement("");
        // 重新请求域名
        fetchDomain(context, null);
    }

    /**
     * 检查是否需要请求域名配置
     * <p>
     * 当服务器类型未设置时，触发域名请求。
     *
     * @param context  上下文
     * @param callback 结果回调
     */
    public void checkAndRequestDomains(Activity context, ResultCallback callback) {
        // -1 means unset; any other stored value counts as configured and answers 1 at once.
        int serverType = AppUtils.getServerType(context);
        if (serverType != -1) {
            // 已有域名配置
            if (callback != null) {
                callback.onResult(1);
            }
            return;
        }
        // 需要请求域名
        requestDomains(context, callback);
    }
}
