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
