package app.chat.ui;

import app.common.Logger;
import phonelogin.LoginSdk;

/** Follows the one-key login page's events for the login page. */
public class LoginStateListener implements LoginSdk.LoginListener {
    private final LoginPageManager manager;

    public LoginStateListener(LoginPageManager manager) {
        this.manager = manager;
    }

    @Override
    public void onEvent(int code, String result) {
        Logger.debug("腾讯--一键登录页面事件--code= " + code + "--内容= " + result);
    }
}
