package com.tencent.imsdk.message;

import com.tencent.imsdk.conversation.IMAgent;

/**
 * Read state of group (family) chats.
 */
public class IMMessageUtil {

    /** Marks the group's messages read up to seq. */
    public static void setReadGroup(String groupId, long seq) {
        IMAgent.setRead("group_" + groupId, (int) seq);
    }

    /** Marks all the group's messages read. */
    public static void setReadGroup(String groupId) {
        IMAgent.setRead("group_" + groupId, 0);
    }
}
