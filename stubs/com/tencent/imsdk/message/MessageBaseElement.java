// Stand-in for the Tencent IM SDK (com.tencent.imsdk.message), whose Android native libraries don't load on the JVM:
// MessageBaseElement, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.message;

/**
 * Stand-in for the IM SDK's internal message element (its native libraries don't load on the
 * JVM). The type numbers are the SDK's: 1 text, 2 custom, 4 sound.
 */
public abstract class MessageBaseElement {
    public static final int MESSAGE_ELEMENT_TYPE_TEXT = 1;
    public static final int MESSAGE_ELEMENT_TYPE_CUSTOM = 2;
    public static final int MESSAGE_ELEMENT_TYPE_SOUND = 4;

    public abstract int getElementType();
}
