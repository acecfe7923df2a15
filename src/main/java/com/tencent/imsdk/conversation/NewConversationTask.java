/*
 * Keeps one shared instance with a concurrent string-keyed map; loginOut empties it so nothing
 * carries over to the next account.
 */
package com.tencent.imsdk.conversation;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * Tasks for new conversations, by conversation; dropped at logout.
 */
public class NewConversationTask {
    private static final NewConversationTask instance = new NewConversationTask();
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static NewConversationTask getInstance() {
        return instance;
    }

    public void loginOut() {
        entries.clear();
    }
}
