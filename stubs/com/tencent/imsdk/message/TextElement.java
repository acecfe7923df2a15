// Stand-in for the Tencent IM SDK (com.tencent.imsdk.message), whose Android native libraries don't load on the JVM:
// TextElement, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.message;

/** Stand-in for the IM SDK's internal text element (its native libraries don't load on the JVM). */
public class TextElement extends MessageBaseElement {
    private final String textContent;

    public TextElement(String textContent) {
        this.textContent = textContent;
    }

    public String getTextContent() {
        return textContent;
    }

    @Override
    public int getElementType() {
        return MESSAGE_ELEMENT_TYPE_TEXT;
    }
}
