// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose Android native libraries don't load on the JVM:
// V2TIMElem, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.v2;

/** Stand-in for the IM SDK's V2TIMElem (its native libraries don't load on the JVM). */
public class V2TIMElem {
}
