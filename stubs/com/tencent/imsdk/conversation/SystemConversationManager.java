// PENDING: stands in for this project class until the issue that brings it lands in main; delete it then.
package com.tencent.imsdk.conversation;
public class SystemConversationManager {
    private static final SystemConversationManager INSTANCE = new SystemConversationManager();
    public static SystemConversationManager getInstance() { return INSTANCE; }
    public void updateAllRead() {}
}
