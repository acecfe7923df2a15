// PENDING: stands in for this project class (issue 7) until the issue that brings it lands in main; delete it then.
package com.tencent.imsdk.conversation;
public class SystemConversationManager {
    private static final SystemConversationManager instance = new SystemConversationManager();
    public static SystemConversationManager getInstance() { return instance; }
    public void updateAllRead() {}
}
