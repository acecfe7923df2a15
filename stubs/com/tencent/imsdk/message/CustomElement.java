// Stand-in for the Tencent IM SDK (com.tencent.imsdk.message), whose Android native libraries don't load on the JVM:
// CustomElement, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.message;

/**
 * Stand-in for the IM SDK's internal custom element (its native libraries don't load on the
 * JVM): the app's own payload, as bytes.
 */
public class CustomElement extends MessageBaseElement {
    private final byte[] data;

    public CustomElement(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public int getElementType() {
        return MESSAGE_ELEMENT_TYPE_CUSTOM;
    }
}
