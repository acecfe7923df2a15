/*
 * Runs a phone login started from a page. requestPhoneLogin hands the activity to
 * LoginPageManager, whose result callback gives a login request. handleActivityLogin then checks
 * that the activity is still alive, and performLogin sends the request through LoginPresenter
 * while a loading indicator shows. The activity is held weakly between those steps, so a pending
 * login does not keep a closed page alive. On success the phone number is stored and the page is
 * closed; the caller's ApiCallback is told of both outcomes.
 */
package app.chat.ui;

import chat.ChatHelper;

import app.common.Logger;
import app.common.ToastUtil;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.jaltavel.baselibrary.bean.TLDCLoginRequest;

import java.lang.ref.WeakReference;

import api.ApiCallback;

import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.mvp.presenter.LoginPresenter;
import app.live.utils.ActivityUtils;

public class LoginHelper {

    /**
     * The request is dropped when the activity has been collected, is finishing or is destroyed,
     * so no loading dialog is shown and no dead page is finished.
     */
    private void handleActivityLogin(WeakReference paramWeakReference, ApiCallback paramApiCallback, TLDCLoginRequest paramTLDCLoginRequest) {
        FragmentActivity activity = (FragmentActivity) paramWeakReference.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        performLogin(activity, paramTLDCLoginRequest, paramApiCallback);
    }

    private void performLogin(final Activity paramFragmentActivity, final TLDCLoginRequest paramTLDCLoginRequest, final ApiCallback paramApiCallback) {
        LoginPresenter presenter = new LoginPresenter();
        // The loading indicator is shown before the request and hidden in both the failure and the
        // success branch.
        ChatHelper.getInstance().showLoading(paramFragmentActivity);
        presenter.login(paramFragmentActivity, paramTLDCLoginRequest, 0, new ApiCallback() {
            @Override
            public void onFail(String paramAnonymousString, int paramAnonymousInt1, int paramAnonymousInt2) {
                super.onFail(paramAnonymousString, paramAnonymousInt1, paramAnonymousInt2);
                paramApiCallback.onFail(paramAnonymousString, paramAnonymousInt1, paramAnonymousInt2);
                ChatHelper.getInstance().hideLoading();
                Logger.info("sj--登录错：" + paramAnonymousString + "_" + paramAnonymousInt1);
                // The raw server message is shown to the user after the caller has been told of
                // the failure.
                ToastUtil.show(paramAnonymousString);
            }

            @Override
            public void onSuccess(Object paramAnonymousObject, String paramAnonymousString, int paramAnonymousInt1, int paramAnonymousInt2) {
                super.onSuccess(paramAnonymousObject, paramAnonymousString, paramAnonymousInt1, paramAnonymousInt2);
                Logger.info("sj--登录成：" + paramAnonymousInt1);
                paramApiCallback.onSuccess(paramAnonymousObject, paramAnonymousString, paramAnonymousInt1, paramAnonymousInt2);
                ChatHelper.getInstance().hideLoading();
                // Only a non-empty getC() value is saved, and the same value goes into the login
                // phone, the account and the user phone number.
                if (!TextUtils.isEmpty(paramTLDCLoginRequest.getC()) && paramTLDCLoginRequest.getC() != null) {
                    UserDataStore store = UserDataStore.INSTANCE;
                    store.setLogin_phone(paramTLDCLoginRequest.getC());
                    store.setAccount(paramTLDCLoginRequest.getC());
                    store.setUserPhoneNumber(paramTLDCLoginRequest.getC());
                }
                ActivityUtils.trackEvent(paramFragmentActivity, "click_PhoneBT_inLoginPage");
                // The page is finished last, after the caller was notified and the number was
                // saved. Any exception from finish is printed and swallowed.
                try {
                    if (paramFragmentActivity != null) {
                        paramFragmentActivity.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void requestPhoneLogin(FragmentActivity paramFragmentActivity, int paramInt, String paramString1, String paramString2, Long paramLong, ApiCallback paramApiCallback) {
        // The lambda captures only this weak reference, so the activity can be collected while the
        // login page is open.
        WeakReference weakReference = new WeakReference(paramFragmentActivity);
        LoginPageManager.startLogin(paramFragmentActivity, paramInt, paramString1, paramString2, paramLong, "", paramTLDCLoginRequest -> handleActivityLogin(weakReference, paramApiCallback, paramTLDCLoginRequest));
    }
}
