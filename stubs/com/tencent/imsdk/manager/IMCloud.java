// Stand-in for the Tencent IM service and its SDK core, whose Android native libraries don't load on the
// JVM: an in-memory IM server (accounts, profiles, one-to-one conversations, messages, unread counts).
package com.tencent.imsdk.manager;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.conversation.Conversation;
import com.tencent.imsdk.conversation.ConversationManager;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.relationship.UserInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Tencent IM's servers (the IM SDK's native libraries don't load on the JVM and the
 * service can't be had). Holds, in memory, every account's profile, its conversations (each
 * account sees its own: unread count, last message, pinned) and the messages sent between them.
 * One account at a time is logged in through V2TIMManager.login, with the UserSig issued for it
 * (the app's server asks for it for its login answer); the SDK classes in stubs/ read
 * and change its view, and its conversation listener hears what reaches it, on the main thread as
 * the SDK delivers.
 */
public final class IMCloud {
    private static final Map<String, UserInfo> profiles = new HashMap<>();
    private static final Map<String, LinkedHashMap<String, Conversation>> conversations = new HashMap<>();
    private static final Handler main = new Handler(Looper.getMainLooper());
    /** The UserSig issued for each account (what the app's server gets with the IM's secret key). */
    private static final Map<String, String> sigs = new HashMap<>();
    private static String loginUser = "";
    private static long nextSeq = 1;

    private IMCloud() {
    }

    public static synchronized String loginUser() {
        return loginUser;
    }

    public static synchronized void setLoginUser(String userId) {
        loginUser = userId == null ? "" : userId;
    }

    /** The account's UserSig, as the app's server makes it for a login answer. */
    public static synchronized String userSig(String userId) {
        return sigs.computeIfAbsent(userId, k -> "sig-" + java.util.UUID.randomUUID());
    }

    /** True when sig is the one issued for the account. */
    public static synchronized boolean sigValid(String userId, String sig) {
        return sig != null && sig.equals(sigs.get(userId));
    }

    public static synchronized UserInfo profile(String userId) {
        UserInfo info = profiles.get(userId);
        if (info == null) {
            info = new UserInfo(userId);
            profiles.put(userId, info);
        }
        return info;
    }

    /** Sets an account's nickname and avatar, as the app's server does for its IM accounts. */
    public static synchronized void setProfile(String userId, String nickname, String faceUrl) {
        profile(userId).setNickname(nickname);
        profile(userId).setFaceUrl(faceUrl);
    }

    /** The owner's conversations, newest last message first, pinned ones ahead of the rest. */
    public static synchronized List<Conversation> conversationsOf(String owner) {
        List<Conversation> list = new ArrayList<>(table(owner).values());
        list.sort((a, b) -> {
            if (a.isPinned() != b.isPinned()) {
                return a.isPinned() ? -1 : 1;
            }
            return Long.compare(b.getOrderKey(), a.getOrderKey());
        });
        return list;
    }

    public static synchronized Conversation find(String owner, String conversationId) {
        return table(owner).get(conversationId);
    }

    public static synchronized void remove(String owner, String conversationId) {
        table(owner).remove(conversationId);
    }

    /** Delivers a message sent elsewhere than this device (another device, or the server for the sender). */
    public static void sendC2C(String sender, String receiver, Message message) {
        sendC2C(sender, receiver, message, true);
    }

    /**
     * Delivers a one-to-one message from the sender to the receiver: both get the conversation
     * (made on the first message), the message is added to it, and the receiver's unread count goes
     * up by one. The logged-in account's listener hears of its changed conversation, and its
     * message listeners of the new message when it is the receiver, or the sender and toSender
     * (the message was not sent from this device).
     */
    public static void sendC2C(String sender, String receiver, Message message, boolean toSender) {
        Conversation senderView, receiverView;
        boolean senderNew, receiverNew;
        synchronized (IMCloud.class) {
            message.stamp(sender, receiver, nextSeq++);
            senderNew = find(sender, receiver) == null;
            senderView = viewOf(sender, receiver);
            senderView.receive(message, false);
            receiverNew = find(receiver, sender) == null;
            receiverView = viewOf(receiver, sender);
            receiverView.receive(message, true);
        }
        notifyChanged(sender, senderView, senderNew);
        notifyChanged(receiver, receiverView, receiverNew);
        String me = loginUser();
        if (me.equals(receiver) || (toSender && me.equals(sender))) {
            main.post(() -> V2TIMManager.getMessageManager().dispatchNewMessage(new V2TIMMessage(message)));
        }
    }

    /** Tells the logged-in account's listener that one of its conversations changed. */
    public static void notifyChanged(String owner, Conversation conversation, boolean isNew) {
        if (!owner.equals(loginUser())) {
            return;
        }
        List<Conversation> list = new ArrayList<>();
        list.add(conversation);
        main.post(() -> ConversationManager.getInstance().dispatch(list, isNew));
    }

    public static void post(Runnable r) {
        main.post(r);
    }

    private static Conversation viewOf(String owner, String peer) {
        LinkedHashMap<String, Conversation> table = table(owner);
        Conversation c = table.get(peer);
        if (c == null) {
            c = new Conversation(owner, peer);
            table.put(c.getConversationKey().getConversationID(), c);
        }
        return c;
    }

    private static LinkedHashMap<String, Conversation> table(String owner) {
        return conversations.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    /** Forgets every account, conversation and message (a fresh server). */
    public static synchronized void reset() {
        profiles.clear();
        conversations.clear();
        sigs.clear();
        loginUser = "";
        ConversationManager.getInstance().setConversationListener(null);
    }
}
