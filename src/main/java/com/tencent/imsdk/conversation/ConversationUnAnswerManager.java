/*
 * Offers one static entry point that takes a concurrent conversation list and an UnAnswerCallback.
 */
package com.tencent.imsdk.conversation;

import ge.UnAnswerCallback;

import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationUnAnswerManager {

    public static void checkUnAnswer(CopyOnWriteArrayList<Conversation> conversations, UnAnswerCallback callback) {
    }
}
