package app.chat.ui;

import phonelogin.LoginSdk;

/** The login page's request for a one-key login token: 5 seconds at most. */
public class TokenRequest implements LoginSdk.TokenConfig {
    @Override
    public long getTimeout() {
        return 5000L;
    }
}
