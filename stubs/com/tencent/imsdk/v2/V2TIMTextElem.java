// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose Android native libraries don't load on the JVM:
// V2TIMTextElem, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.v2;

/** Stand-in for the IM SDK's V2TIMTextElem (its native libraries don't load on the JVM). */
public class V2TIMTextElem extends V2TIMElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
