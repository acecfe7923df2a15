// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose Android native libraries don't load on the JVM:
// V2TIMAdvancedMsgListener, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.v2;

/**
 * Stand-in for the IM SDK's V2TIMAdvancedMsgListener (its native libraries don't load on the
 * JVM): hears, on the main thread, each new message that reaches the logged-in account.
 */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
