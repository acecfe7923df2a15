// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose Android native libraries don't load on the JVM:
// V2TIMValueCallback, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.v2;

/** Stand-in for the IM SDK's V2TIMValueCallback (its native libraries don't load on the JVM). */
public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
