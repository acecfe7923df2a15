// Stand-in for the Tencent IM SDK (com.tencent.imsdk.relationship), whose Android native libraries don't load on the JVM:
// FriendInfo, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.relationship;

import java.util.HashMap;

/**
 * Stand-in for the IM SDK's internal friend record (its native libraries don't load on the JVM):
 * the peer's profile and the custom fields kept on the friendship (none in this stand-in).
 */
public class FriendInfo {
    private final UserInfo userInfo;
    private final HashMap<String, byte[]> friendCustomInfo = new HashMap<>();

    public FriendInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public HashMap<String, byte[]> getFriendCustomInfo() {
        return friendCustomInfo;
    }
}
