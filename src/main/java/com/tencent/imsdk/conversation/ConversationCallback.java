package com.tencent.imsdk.conversation;

import java.util.List;

/** Hears a list of conversations once work on them is done. */
public interface ConversationCallback {
    void onBack(List<IMConversation> list);
}
