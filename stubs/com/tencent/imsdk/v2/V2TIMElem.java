package com.tencent.imsdk.v2;

/** Stand-in for the IM SDK's V2TIMElem (its native libraries don't load on the JVM). */
public class V2TIMElem {
}
