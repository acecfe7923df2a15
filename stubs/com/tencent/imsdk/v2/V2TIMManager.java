// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose Android native libraries don't load on the JVM:
// V2TIMManager, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.manager.IMCloud;
import com.tencent.imsdk.relationship.UserInfo;

/**
 * Stand-in for the IM SDK's V2TIMManager (its native libraries don't load on the JVM): logs an
 * account in to IMCloud, sets its profile, and hands out the message manager.
 */
public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    /** Fails with the SDK's 70003 (invalid UserSig) unless userSig is the one issued for userID. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!IMCloud.sigValid(userID, userSig)) {
            IMCloud.post(() -> callback.onError(70003, "invalid userSig"));
            return;
        }
        IMCloud.setLoginUser(userID);
        IMCloud.post(callback::onSuccess);
    }

    public void logout(V2TIMCallback callback) {
        IMCloud.setLoginUser("");
        if (callback != null) {
            IMCloud.post(callback::onSuccess);
        }
    }

    public String getLoginUser() {
        return IMCloud.loginUser();
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        UserInfo me = IMCloud.profile(IMCloud.loginUser());
        if (info.nickName != null) {
            me.setNickname(info.nickName);
        }
        if (info.faceUrl != null) {
            me.setFaceUrl(info.faceUrl);
        }
        if (callback != null) {
            IMCloud.post(callback::onSuccess);
        }
    }
}
