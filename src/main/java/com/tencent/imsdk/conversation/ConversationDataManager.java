/*
 * Holds conversation-list state behind one lazily created instance reached through getInstance().
 * Each instance field, such as the listener, pending tasks, update flags and the registered
 * ConversationCallback, belongs to that single object. The conversation list itself is static, so
 * every caller shares it no matter which instance they reach. setConversationCallback keeps only
 * the most recently supplied callback.
 */
package com.tencent.imsdk.conversation;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.common.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import l8.ConversationListener;

public class ConversationDataManager {

    private final List<Conversation> tempConversation = new ArrayList<>();

    //会话监听器
    private ConversationListener conversationListener;

    private Runnable conversationTask;

    private Runnable newConversationTask;

    //会话的列表
    private static final CopyOnWriteArrayList<IMConversation> mConversationList = new CopyOnWriteArrayList<>();

    private String removeId;

    private boolean isUpdateIng;

    private V2TIMValueCallback<ConversationResult> conversationResultCallback;

    /**
     * Holder idiom: the JVM initialises this nested class only on the first call to getInstance().
     * The single instance is therefore created lazily, and class initialisation guarantees that
     * concurrent first calls still produce exactly one object.
     */
    private static class ConversationDataManagerImplHolder {
        private static final ConversationDataManager v2TIMConversationManagerImpl =
                new ConversationDataManager();
    }

    public static ConversationDataManager getInstance() {
        return ConversationDataManagerImplHolder.v2TIMConversationManagerImpl;
    }

    private String newMessageId;

    // 会话消息是否有更新数据
    private boolean isChangeUpdate = false;

    public void init() {
    }


    public void recycle() {

        Logger.log("回收资源啊：conversationDataManager");
    }

    private void initConversationListener() {
    }

    private void initNewConversationTask() {
    }

    private void initConversationResultCallback() {
    }

    private void initConversation() {
    }

    private void parseConversation(List<Conversation> conversationList) {
    }

    private void loadNextConversation(long lastTimeStamp) {
    }

    private static void updateChatTagState(IMConversation mConversation, IMConversation realConversation) {
    }

    private void updateChatTab(long lastTimeStamp) {
    }

    public void setAllRead() {
    }

    private void sendConversationTask() {
    }

    public void updateConversation(int stamp) {
    }

    private static void sortConversation(ArrayList<IMConversation> sortList) {
    }

    private static boolean isSelf(Conversation conversation) {
        return false;
    }


    private void updateTag() {
    }

    public void updateCacheConversationRead(String c2cUserID, int temp) {
    }

    private void startUpdateConversation() {
    }

    public void setRead(String userId) {
    }

    public void update(V2TIMMessage mV2TIMMessage) {
    }

    public void removeConversation(String conversationID) {
    }

    private ConversationCallback mConversationCallback;

    /**
     * Overwrites any earlier callback, so only the last registered ConversationCallback is kept.
     */
    public void setConversationCallback(ConversationCallback mConversationCallback) {
        this.mConversationCallback = mConversationCallback;
    }

}
