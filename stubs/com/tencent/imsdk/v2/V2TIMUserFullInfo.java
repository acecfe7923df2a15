// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose Android native libraries don't load on the JVM:
// V2TIMUserFullInfo, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.v2;

/** Stand-in for the IM SDK's V2TIMUserFullInfo (its native libraries don't load on the JVM). */
public class V2TIMUserFullInfo {
    String nickName;
    String faceUrl;

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
