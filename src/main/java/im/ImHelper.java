package im;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

import app.common.Logger;

/**
 * The IM session: login() logs the user in to the IM with the signature the server gave;
 * recycle() drops the session's state (listeners and conversations the app opened) and logs out.
 */
public class ImHelper {
    private static final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static void login(long userId, String sig) {
        V2TIMManager.getInstance().login(String.valueOf(userId), sig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Logger.log("IM登录成功：" + userId);
            }

            @Override
            public void onError(int code, String desc) {
                Logger.log("IM登录失败：" + code + " " + desc);
            }
        });
    }

    public static void recycle() {
        entries.clear();
        V2TIMManager.getInstance().logout(null);
    }
}
