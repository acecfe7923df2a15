package com.tencent.imsdk.conversation;

import com.tencent.imsdk.message.Message;

/**
 * One row of the conversation list: an IM conversation with what the app keeps beside it (the
 * peer's reply/voice/video/VIP flags from their profile, a local unread count once the user has
 * read it here), or a fixed head row (fixedType, see ConversationHeadType) with no peer.
 */
public class IMConversation {
    private Conversation conversation;
    private int fixedType;
    private long unreadCount = -1;
    private long intimacyNum;
    private boolean hasReply;
    private boolean hasTalk;
    private boolean hasVideo;
    private boolean vip;
    private boolean sVip;

    public IMConversation() {
    }

    public IMConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
        this.unreadCount = -1;
    }

    public int getFixedType() {
        return fixedType;
    }

    public void setFixedType(int fixedType) {
        this.fixedType = fixedType;
    }

    public String getC2cUserID() {
        return conversation == null ? "" : conversation.getC2cUserID();
    }

    public String getC2cNickname() {
        return conversation == null ? "" : conversation.getC2cNickname();
    }

    public String getC2cFaceUrl() {
        return conversation == null ? "" : conversation.getC2cFaceUrl();
    }

    public ConversationKey getConversationKey() {
        return conversation == null ? null : conversation.getConversationKey();
    }

    public Message getLastMessage() {
        return conversation == null ? null : conversation.getLastMessage();
    }

    public boolean isPinned() {
        return conversation != null && conversation.isPinned();
    }

    /** The IM's unread count, unless the app has set its own since the conversation was last loaded. */
    public long getUnreadMessageCount() {
        if (unreadCount >= 0) {
            return unreadCount;
        }
        return conversation == null ? 0 : conversation.getUnreadMessageCount();
    }

    public long getUnreadCount() {
        return getUnreadMessageCount();
    }

    public void setUnreadCount(long unreadCount) {
        this.unreadCount = unreadCount;
    }

    public long getIntimacyNum() {
        return intimacyNum;
    }

    public boolean isHasReply() {
        return hasReply;
    }

    public void setHasReply(boolean hasReply) {
        this.hasReply = hasReply;
    }

    public void setHasTalk(boolean hasTalk) {
        this.hasTalk = hasTalk;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isSVip() {
        return sVip;
    }

    public void setSVip(boolean sVip) {
        this.sVip = sVip;
    }
}
