package com.tencent.imsdk.conversation;

/**
 * The fixed rows at the head of the conversation list (IMConversation.getFixedType); 0 is an
 * ordinary conversation.
 */
public final class ConversationHeadType {
    /** System messages (the "administrator" account). */
    public static final int SYSTEM_MESSAGE = 1;
    /** The activity helper: system messages of notice type 1. */
    public static final int ACTIVITY_HELPER = 2;
    /** The user's family group. */
    public static final int FAMILY = 3;
    /** Online reminders (the "online_notify" account). */
    public static final int ONLINE_NOTIFY_4_3 = 4;

    private ConversationHeadType() {
    }
}
