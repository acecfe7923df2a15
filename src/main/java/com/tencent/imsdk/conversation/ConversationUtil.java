package com.tencent.imsdk.conversation;

import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMMessage;

import app.common.AppContext;
import zyxd.ycm.live.utils.AppImUtil;

/**
 * The preview text of a conversation's last message, as the list shows it (AppImUtil's rules:
 * "[语音]", "[收到礼物]", call messages, or the custom payload itself).
 */
public class ConversationUtil {

    /** The preview text, or null when the conversation has no message. */
    public static String getConversationLastContent(IMConversation conversation) {
        if (conversation == null || conversation.getLastMessage() == null) {
            return null;
        }
        // AppImUtil also colours a preview view; this caller wants the text only.
        TextView scratch = new TextView(AppContext.getContext());
        return AppImUtil.getLastMsgContent(new V2TIMMessage(conversation.getLastMessage()), scratch);
    }
}
