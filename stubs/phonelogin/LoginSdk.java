package phonelogin;

import android.content.Context;

/**
 * Stand-in for the carrier one-key login SDK (prefetch the SIM's number, then trade it for a login
 * token), which needs a SIM on a carrier's mobile network. This device has neither, so it answers
 * as the SDK does then: the prefetch fails (code 1023, no carrier network), a token request fails
 * the same way, and there is no operator to describe. init keeps the app id.
 */
public class LoginSdk {
    /** Code and JSON message of an SDK answer. */
    public interface ResultCallback {
        void onResult(int code, String result);
    }

    /** Told of the one-key login page's events (shown, closed, ...). */
    public interface LoginListener {
        void onEvent(int code, String result);
    }

    /** Told when the one-key login page hands out a token. */
    public interface TokenListener {
        void onToken(int code, String result);
    }

    /** The options of a token request. */
    public interface TokenConfig {
        /** How long the SDK may take, in milliseconds. */
        long getTimeout();
    }

    public static final int CODE_NO_NETWORK = 1023;
    private static final String NO_NETWORK = "{\"code\":1023,\"message\":\"当前网络不支持一键登录\"}";

    private String appId;
    private LoginListener loginListener;
    private TokenListener tokenListener;

    public void init(Context context, String appId) {
        this.appId = appId;
    }

    public void prefetchNumber(ResultCallback callback) {
        if (callback != null) callback.onResult(CODE_NO_NETWORK, NO_NETWORK);
    }

    public void requestToken(TokenConfig config, ResultCallback callback) {
        if (callback != null) callback.onResult(CODE_NO_NETWORK, NO_NETWORK);
        if (tokenListener != null) tokenListener.onToken(CODE_NO_NETWORK, NO_NETWORK);
    }

    public void setLoginListener(LoginListener listener) {
        loginListener = listener;
    }

    public void setTokenListener(TokenListener listener) {
        tokenListener = listener;
    }

    /** Closes the SDK's own loading page; none shows here. */
    public void dismissLoading() {
    }

    /** The SIM operator as JSON; null without a SIM. */
    public String getOperatorJson() {
        return null;
    }
}
