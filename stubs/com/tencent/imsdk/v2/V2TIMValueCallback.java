package com.tencent.imsdk.v2;

/** Stand-in for the IM SDK's V2TIMValueCallback (its native libraries don't load on the JVM). */
public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
