package app.chat.ui;

import app.common.Logger;
import phonelogin.LoginSdk;

/**
 * Follows the tokens the one-key login page hands out for the login page; a failed one closes the
 * SDK's loading.
 */
public class LoginStatusListener implements LoginSdk.TokenListener {
    private final LoginPageManager manager;
    private final LoginSdk sdk;

    public LoginStatusListener(LoginPageManager manager, LoginSdk sdk) {
        this.manager = manager;
        this.sdk = sdk;
    }

    @Override
    public void onToken(int code, String result) {
        Logger.debug("腾讯--一键登录token--code= " + code + "--内容= " + result);
        if (code != 1000 && code != 2000) sdk.dismissLoading();
    }
}
