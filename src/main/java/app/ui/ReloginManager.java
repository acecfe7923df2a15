/*
 * Repeats a login request and routes its outcome back to the caller. On success it records the
 * login for analytics and reinitialises AppInit, then branches on getReviewAccount. If that is
 * true, it marks a second login, stores the returned server address, resets Retrofit and repeats
 * the login through LoginPresenter. If it is false, it hands the response to
 * LoginPresenter.handleLoginResponse and reports success. On failure it hides the loading
 * indicator, shows the message and forwards the error. The singleton keeps no state between calls.
 */
package app.ui;

import chat.ChatHelper;

import room.RoomState;

import app.common.AnalyticsTracker;
import app.common.AppConfig2;
import app.common.AppUtils;
import app.common.Logger;
import app.common.ToastUtil;

import android.app.Activity;

import api.ApiCallback;
import api.CommentApi;

import com.qq.gdt.action.ActionUtils;
import com.jaltavel.baselibrary.bean.TLDCLoginRequest;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;

import zyxd.ycm.live.http.RetrofitHelper;
import zyxd.ycm.live.mvp.presenter.LoginPresenter;
import zyxd.ycm.live.utils.AppInit;

public class ReloginManager {
    private static ReloginManager instance;

    private ReloginManager() {
    }

    /**
     * Creates the manager lazily on the first call and returns the same object afterwards.
     */
    public static ReloginManager getInstance() {
        if (instance == null) {
            synchronized (ReloginManager.class) {
                instance = new ReloginManager();
            }
        }
        return instance;
    }

    /**
     * 重新登录请求
     *
     * @param activity        Activity实例
     * @param loginRequest    登录请求参数
     * @param loginType       登录类型
     * @param originalCallback 原始回调方法
     */
    public void reLogin(final Activity activity, final TLDCLoginRequest loginRequest, final int loginType, final ApiCallback originalCallback) {
        CommentApi.login(loginRequest, new ApiCallback() {
            @Override
            public void onSuccess(Object bean, String msg, int code, int other) {
                super.onSuccess(bean, msg, code, other);
                // The assignment inside the argument stores loginType in RoomState before the
                // label is computed; only the success path stores it.
                ActionUtils.onLogin(AnalyticsTracker.loginTypeLabel(RoomState.loginType = loginType), true);
                final TLDCLoginResponse response = (TLDCLoginResponse) bean;
                Logger.info("重登录返回 ReLogin：" + response.toString());

                // 更新初始化配置
                AppInit.getInstance().init();

                // When getReviewAccount is true, the result is not passed on directly.
                // LoginPresenter.login repeats the same request and receives originalCallback, so
                // the caller hears the outcome of that second login instead.
                if (response.getReviewAccount()) {
                    // 需要二次登录
                    AppConfig2 INSTANCE = AppConfig2.INSTANCE;
                    INSTANCE.setNeedSecondLoginState(1);

                    Logger.info("重登录返回 ReLogin true：重新登录");
                    AppUtils.setServerMode(1);

                    // 设置服务器地址
                    AppUtils.setServerApi(activity, response.getServerAPI());
                    INSTANCE.setSecondLogin(true);

                    // 重置Retrofit实例，使用新的服务器地址
                    RetrofitHelper.INSTANCE.reset();

                    // 再次登录
                    new LoginPresenter().login(activity, loginRequest, loginType,  originalCallback);
                } else {
                    AppConfig2 INSTANCE = AppConfig2.INSTANCE;
                    INSTANCE.setNeedSecondLoginState(0);
                    // 直接登录
                    Logger.info("重登录返回 ReLogin false：直接登录");
                    new LoginPresenter().handleLoginResponse(response, activity, loginType);
                    // 回调成功
                    if (originalCallback != null) {
                        // Reports the response with other fixed at 0, not the value this callback
                        // received.
                        originalCallback.onSuccess(response, msg, code, 0);
                    }
                }
            }

            @Override
            public void onFail(String msg, int errorCode, int other) {
                super.onFail(msg, errorCode, other);
                // A failure hides the chat loading indicator and shows msg as a toast before
                // forwarding the error unchanged.
                ChatHelper.getInstance().hideLoading();
                ActionUtils.onLogin(AnalyticsTracker.loginTypeLabel(loginType), false);
                ToastUtil.show(msg);
                // 失败回调
                if (originalCallback != null) {
                    originalCallback.onFail(msg, errorCode, other);
                }
            }
        });
    }

}
