/*
 * Lazily created singleton that sends phone verification-code requests straight to
 * CommentApi.requestPhoneCode, passing the caller's request and callback through unchanged.
 */
package zyxd.ycm.live.ui.activity;

import api.ApiCallback;
import api.CommentApi;

import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRequest;

public class LoginByPhoneManager implements LoginByPhoneImpl {

    private static LoginByPhoneManager instance;

    public static LoginByPhoneManager getInstance() {
        if (instance == null) {
            synchronized (LoginByPhoneManager.class) {
                instance = new LoginByPhoneManager();
            }
        }
        return instance;
    }

    private LoginByPhoneManager() {
    }

    @Override
    public void sendPhoneCode(TLDCPhoneCodeRequest request, ApiCallback callback) {
        CommentApi.requestPhoneCode(request, callback);
    }
}
