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
