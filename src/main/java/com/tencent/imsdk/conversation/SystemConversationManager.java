package com.tencent.imsdk.conversation;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jaltavel.baselibrary.bean.TLDCSystemMsg;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.common.Logger;

/**
 * The system messages (from the "administrator" account) the list has seen, each parsed once.
 * Those of notice type 1 belong to the activity helper. The server's pushes among them are handed
 * on as they come.
 */
public class SystemConversationManager {
    private static final SystemConversationManager INSTANCE = new SystemConversationManager();
    private final List<TLDCSystemMsg> messages = new ArrayList<>();
    private final Set<Long> seen = new HashSet<>();
    private final Set<Long> handedOn = new HashSet<>();
    private final Set<String> conversationIds = new HashSet<>();

    public static SystemConversationManager getInstance() {
        return INSTANCE;
    }

    /** Parses the conversation's last message into the list, unless it was parsed before. */
    public synchronized void parse(IMConversation conversation) {
        Message message = conversation == null ? null : conversation.getLastMessage();
        if (conversation != null && conversation.getConversationKey() != null) {
            conversationIds.add(conversation.getConversationKey().getConversationID());
        }
        if (message == null || !seen.add(message.getRandom())) {
            return;
        }
        TLDCSystemMsg msg = read(message);
        if (msg != null && msg.getBody() != null) {
            msg.setTime(message.getTimestamp());
            messages.add(0, msg);
        }
    }

    /**
     * Hands a push the server sent as a system message on to the page that shows it (EventBus),
     * once per message and only while it is unread (not an old one at a later start).
     */
    public synchronized void handOn(Message message) {
        if (message == null || message.isReceiverRead() || !handedOn.add(message.getRandom())) {
            return;
        }
        TLDCSystemMsg msg = read(message);
        if (msg != null && msg.getVideoPush() != null) {
            EventBus.getDefault().post(msg.getVideoPush());
        }
        if (msg != null && msg.getPurchaseSuccess() != null) {
            EventBus.getDefault().post(msg.getPurchaseSuccess());
        }
    }

    /** The message's first element as a system message, or null. */
    private static TLDCSystemMsg read(Message message) {
        List<MessageBaseElement> elements = message.getMessageBaseElements();
        if (elements == null || elements.isEmpty()) {
            return null;
        }
        String content = NotifyManager.getContent(message, elements.get(0));
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            return new Gson().fromJson(content, TLDCSystemMsg.class);
        } catch (Exception e) {
            Logger.log("系统消息解析失败：" + content);
            return null;
        }
    }

    /** The parsed messages of notice type 1 (activities), newest first. */
    public synchronized List<TLDCSystemMsg> getActivityMessages() {
        return ofType(true);
    }

    /** The parsed messages of the other notice types (the system messages page), newest first. */
    public synchronized List<TLDCSystemMsg> getSystemMessages() {
        return ofType(false);
    }

    private List<TLDCSystemMsg> ofType(boolean activity) {
        List<TLDCSystemMsg> list = new ArrayList<>();
        for (TLDCSystemMsg msg : messages) {
            if ((msg.getBody().getNoticeType() == 1) == activity) {
                list.add(msg);
            }
        }
        return list;
    }

    /** Forgets what was parsed and handed on for the account that is leaving (at logout). */
    public synchronized void clear() {
        messages.clear();
        seen.clear();
        handedOn.clear();
        conversationIds.clear();
    }

    /** Clears the unread counts of the system conversations parsed so far. */
    public synchronized void updateAllRead() {
        for (String id : conversationIds) {
            IMAgent.setRead(id, 0);
        }
    }
}
