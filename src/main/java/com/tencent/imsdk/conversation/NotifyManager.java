package com.tencent.imsdk.conversation;

import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.message.TextElement;

/**
 * Reads the text a notice message carries: a text element's text, or a custom element's payload.
 */
public class NotifyManager {

    /** The element's text, or null for an element that carries none. */
    public static String getContent(Message message, MessageBaseElement element) {
        if (message == null || element == null) {
            return null;
        }
        if (element instanceof TextElement) {
            return ((TextElement) element).getTextContent();
        }
        if (element instanceof CustomElement) {
            byte[] data = ((CustomElement) element).getData();
            return data == null ? null : new String(data);
        }
        return null;
    }
}
