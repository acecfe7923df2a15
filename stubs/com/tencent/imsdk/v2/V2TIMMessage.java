// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose Android native libraries don't load on the JVM:
// V2TIMMessage, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.manager.IMCloud;
import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.message.TextElement;

/**
 * Stand-in for the IM SDK's V2TIMMessage (its native libraries don't load on the JVM): the V2
 * face of an internal Message, seen by the logged-in account. The element type numbers are the
 * SDK's.
 */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;

    private final Message message;

    public V2TIMMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    private MessageBaseElement first() {
        return message.getMessageBaseElements().isEmpty() ? null : message.getMessageBaseElements().get(0);
    }

    public int getElemType() {
        MessageBaseElement e = first();
        return e == null ? V2TIM_ELEM_TYPE_NONE : e.getElementType();
    }

    public V2TIMTextElem getTextElem() {
        MessageBaseElement e = first();
        return e instanceof TextElement ? new V2TIMTextElem(((TextElement) e).getTextContent()) : null;
    }

    public V2TIMCustomElem getCustomElem() {
        MessageBaseElement e = first();
        return e instanceof CustomElement ? new V2TIMCustomElem(((CustomElement) e).getData()) : null;
    }

    /** For a one-to-one message, the other side's user id. */
    public String getUserID() {
        return isSelf() ? message.getReceiverUserID() : message.getSenderUserID();
    }

    public String getGroupID() {
        return null;
    }

    /** The message's id (its random value, as the SDK gives it once sent). */
    public String getMsgID() {
        return String.valueOf(message.getRandom());
    }

    public String getSender() {
        return message.getSenderUserID();
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return message.getTimestamp();
    }

    public boolean isSelf() {
        return message.getSenderUserID().equals(IMCloud.loginUser());
    }

    /** Own messages count as read; a received one once its conversation's unread count is cleared. */
    public boolean isRead() {
        return isSelf() || message.isReceiverRead();
    }
}
