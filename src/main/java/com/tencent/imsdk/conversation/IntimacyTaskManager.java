package com.tencent.imsdk.conversation;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * The intimacy tasks of the conversations, by conversation; dropped at logout.
 */
public class IntimacyTaskManager {
    private static final IntimacyTaskManager instance = new IntimacyTaskManager();
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static IntimacyTaskManager getInstance() {
        return instance;
    }

    public void loginOut() {
        entries.clear();
    }
}
