// Stand-in for the Tencent IM SDK (com.tencent.imsdk.relationship), whose Android native libraries don't load on the JVM:
// UserInfo, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.relationship;

import java.util.HashMap;

/**
 * Stand-in for the IM SDK's internal user profile (its native libraries don't load on the JVM):
 * nickname, avatar and the app's custom fields, as IMCloud keeps them.
 */
public class UserInfo {
    private final String userID;
    private String nickname = "";
    private String faceUrl = "";
    private final HashMap<String, byte[]> customUserInfo = new HashMap<>();

    public UserInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl == null ? "" : faceUrl;
    }

    public HashMap<String, byte[]> getCustomUserInfoString() {
        return customUserInfo;
    }
}
