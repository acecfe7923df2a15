// Stand-in for the Tencent IM SDK (com.tencent.imsdk.relationship), whose Android native libraries don't load on the JVM:
// FriendInfoResult, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.relationship;

/** Stand-in for the IM SDK's internal friend lookup result (its native libraries don't load on the JVM). */
public class FriendInfoResult {
    private final String userID;
    private final FriendInfo friendInfo;

    public FriendInfoResult(String userID, FriendInfo friendInfo) {
        this.userID = userID;
        this.friendInfo = friendInfo;
    }

    public String getUserID() {
        return userID;
    }

    public FriendInfo getFriendInfo() {
        return friendInfo;
    }
}
