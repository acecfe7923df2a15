// Stand-in for the Tencent IM SDK (com.tencent.imsdk.conversation), whose Android native libraries don't load on the JVM:
// ConversationResult, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.conversation;

import java.util.List;

/**
 * Stand-in for the IM SDK's internal page of conversations (its native libraries don't load on
 * the JVM): the page, where the next one starts, and whether this was the last.
 */
public class ConversationResult {
    private final List<Conversation> conversationList;
    private final long nextSeq;
    private final boolean finished;

    public ConversationResult(List<Conversation> conversationList, long nextSeq, boolean finished) {
        this.conversationList = conversationList;
        this.nextSeq = nextSeq;
        this.finished = finished;
    }

    public List<Conversation> getConversationList() {
        return conversationList;
    }

    public long getNextSeq() {
        return nextSeq;
    }

    public boolean isFinished() {
        return finished;
    }
}
