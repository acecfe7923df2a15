package com.tencent.imsdk.conversation;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jaltavel.baselibrary.bean.TLDCSystemMsg;
import com.tencent.imsdk.common.IMCallback;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.v2.IMFriendsInfoManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

import app.chat.ui.SecretaryMessageManager;
import app.common.AppConfig2;
import app.common.Logger;
import app.ui.InAppPushHelper;
import app.common.AppCache;
import zyxd.fish.chat.data.bean.TotalUnreadCountEvent;
import zyxd.ycm.live.ui.fragment.ConversationFragment;

/**
 * Feeds the conversation list: loads the IM's conversations page by page, keeps the head rows
 * (system messages, activity helper, family, online reminders) above them, sorts the rest
 * (pinned first, then by ConversationAppHelper.filtrateTpe) and applies the IM's changes as they
 * come, holding them back while the list is being scrolled. As the IM's listener it also hands on
 * the total unread count, the secretary's messages and the server's pushes.
 */
public class ConversationDataHelper implements ConversationListener {
    private static final int PAGE_SIZE = 20;
    private static final String SYSTEM_ACCOUNT = "administrator";
    private static final String ONLINE_NOTIFY_ACCOUNT = "online_notify";
    private static final String SECRETARY_ACCOUNT = "secretary";

    private final ConversationFragment fragment;
    private final int fragmentType;
    private final int userType;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Shows the in-app banner of a message that came while the user is elsewhere in the app. */
    private final InAppPushHelper pushHelper = new InAppPushHelper();
    /** Head rows by type, in the order they show. */
    private final Map<Integer, IMConversation> heads = new LinkedHashMap<>();
    private final Map<String, Conversation> pendingAdd = new LinkedHashMap<>();
    private final Map<String, Conversation> pendingUpdate = new LinkedHashMap<>();
    private final Runnable notifyTask = this::doNotifyDataChanged;
    private long nextSeq;
    private boolean loadFinish;
    private boolean firstPage = true;

    public ConversationDataHelper(ConversationFragment fragment, int fragmentType, int userType) {
        this.fragment = fragment;
        this.fragmentType = fragmentType;
        this.userType = userType;
    }

    public int getHeadViewCount() {
        return heads.size();
    }

    public boolean getLoadFinish() {
        return loadFinish;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public int getFirstPageCount() {
        return PAGE_SIZE;
    }

    /** Listens to the IM's conversation changes (the latest list to call this hears them). */
    public void registerListener() {
        ConversationManager.getInstance().setConversationListener(this);
    }

    /** The next load starts again from the first page. */
    public void reset(boolean showLoading) {
        nextSeq = 0;
        loadFinish = false;
        firstPage = true;
    }

    public void loadDataPage() {
        loadDataPage(false);
    }

    /** Loads the next page, or every page left when all is true. */
    public void loadDataPage(boolean all) {
        final boolean first = nextSeq == 0;
        if (!first && loadFinish) {
            fragment.updateLoadState();
            return;
        }
        ConversationLoader.getInstance().load(nextSeq, all ? Integer.MAX_VALUE : PAGE_SIZE, result -> onPage(first, result));
    }

    private void onPage(boolean first, ConversationResult result) {
        if (first) {
            ConversationAppHelper.conversationData.clear();
        }
        CopyOnWriteArrayList<IMConversation> page = new CopyOnWriteArrayList<>();
        int invalid = 0;
        for (Conversation conversation : result.getConversationList()) {
            if (conversation.getLastMessage() == null) {
                // A conversation with no message left is of no use in the list: it is cleared.
                invalid++;
                ConversationManager.getInstance().deleteConversation(conversation.getConversationKey(), true,
                        new IMCallback<Object>(null) {
                        });
                continue;
            }
            IMConversation item = put(conversation);
            if (item != null) {
                page.add(item);
            }
        }
        if (invalid > 0) {
            ConversationAppHelper.setClearMessage(ConversationAppHelper.isClearMessage() + invalid);
        }
        nextSeq = result.getNextSeq();
        loadFinish = result.isFinished();
        firstPage = first;
        checkShowActivity();
        checkShowFamily();
        doNotifyDataChanged();
        fragment.updateLoadState();
        // The peers' profile flags (replied, VIP...) arrive later and refresh the rows.
        IMFriendsInfoManager.updateFriendsInfoList(page, list -> handler.post(this::doNotifyDataChanged));
    }

    /**
     * Files the conversation: a system account's goes to its head row, a user's into the list
     * (replacing its old copy). Returns the list row, or null for a head row or another account.
     */
    private IMConversation put(Conversation conversation) {
        String peer = conversation.getC2cUserID();
        if (SYSTEM_ACCOUNT.equals(peer)) {
            IMConversation head = head(ConversationHeadType.SYSTEM_MESSAGE);
            head.setConversation(conversation);
            SystemConversationManager.getInstance().parse(head);
            return null;
        }
        if (ONLINE_NOTIFY_ACCOUNT.equals(peer)) {
            head(ConversationHeadType.ONLINE_NOTIFY_4_3).setConversation(conversation);
            return null;
        }
        if (!TextUtils.isDigitsOnly(peer) || peer.isEmpty()) {
            return null;
        }
        List<IMConversation> data = ConversationAppHelper.conversationData;
        for (IMConversation item : data) {
            if (peer.equals(item.getC2cUserID())) {
                item.setConversation(conversation);
                return item;
            }
        }
        IMConversation item = new IMConversation(conversation);
        data.add(item);
        return item;
    }

    private IMConversation head(int type) {
        IMConversation head = heads.get(type);
        if (head == null) {
            head = new IMConversation();
            head.setFixedType(type);
            heads.put(type, head);
        }
        return head;
    }

    /** Shows the activity helper row once a system message of notice type 1 has come. */
    public void checkShowActivity() {
        if (!heads.containsKey(ConversationHeadType.ACTIVITY_HELPER)
                && !SystemConversationManager.getInstance().getActivityMessages().isEmpty()) {
            head(ConversationHeadType.ACTIVITY_HELPER);
            notifyDataChanged();
        }
    }

    /** Shows the family row while the user has a family group, and takes it away otherwise. */
    public void checkShowFamily() {
        boolean have = AppCache.getGroupEntrance().getHaveFamilyGroup();
        if (have && !heads.containsKey(ConversationHeadType.FAMILY)) {
            head(ConversationHeadType.FAMILY);
            notifyDataChanged();
        } else if (!have && heads.remove(ConversationHeadType.FAMILY) != null) {
            notifyDataChanged();
        }
    }

    /** Shows the online-reminder row once the online reminder account has written. */
    public void checkShowOnlineNotify() {
        IMConversation head = heads.get(ConversationHeadType.ONLINE_NOTIFY_4_3);
        if (head == null) {
            ConversationManager.getInstance().getConversation(new ConversationKey(ONLINE_NOTIFY_ACCOUNT),
                    new IMCallback<Conversation>(null) {
                        @Override
                        public void success(Conversation data) {
                            put(data);
                            notifyDataChanged();
                        }

                        @Override
                        public void fail(int code, String desc) {
                        }
                    });
        }
    }

    /** Redraws the family row. */
    public void findFamilyItemUpdate() {
        int index = 0;
        for (Integer type : heads.keySet()) {
            if (type == ConversationHeadType.FAMILY) {
                fragment.getConversationAdapter().notifyItemChanged(index);
                return;
            }
            index++;
        }
    }

    /** Reads these users' conversations (customer service, after leaving its chat) again. */
    public void loadServiceData(List<Long> userIds) {
        for (Long id : userIds) {
            if (id != null && id > 0) {
                enqueueSendRefresh(String.valueOf(id), "");
            }
        }
    }

    /** Reads the conversation with this user from the IM again (after a message or leaving its chat). */
    public void enqueueSendRefresh(String userId, String groupId) {
        if (TextUtils.isEmpty(userId) || "0".equals(userId)) {
            return;
        }
        ConversationManager.getInstance().getConversation(new ConversationKey(userId),
                new IMCallback<Conversation>(null) {
                    @Override
                    public void success(Conversation data) {
                        if (data.getLastMessage() != null) {
                            put(data);
                            notifyDataChanged();
                        }
                    }

                    @Override
                    public void fail(int code, String desc) {
                        Logger.log("会话刷新失败：" + userId + " " + desc);
                    }
                });
    }

    /** Polled by the list: reloads the first page when the IM changed while nothing was heard. */
    public void checkConversationRefresh() {
        if (pendingAdd.isEmpty() && pendingUpdate.isEmpty() && !fragment.isListScrolling()) {
            reset(false);
            loadDataPage();
        }
    }

    public void removeItem(List<IMConversation> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (IMConversation gone : list) {
            for (IMConversation item : ConversationAppHelper.conversationData) {
                if (item == gone || TextUtils.equals(item.getC2cUserID(), gone.getC2cUserID())) {
                    ConversationAppHelper.conversationData.remove(item);
                }
            }
        }
        doNotifyDataChanged();
    }

    @Override
    public void onNewConversation(List<Conversation> conversationList) {
        for (Conversation c : conversationList) {
            pendingAdd.put(c.getConversationKey().getConversationID(), c);
        }
        hear(conversationList);
        executeConversationAdd(false);
        dispatchPush(conversationList);
    }

    @Override
    public void onConversationChanged(List<Conversation> conversationList) {
        for (Conversation c : conversationList) {
            pendingUpdate.put(c.getConversationKey().getConversationID(), c);
        }
        hear(conversationList);
        executeConversationUpdate(false);
        dispatchPush(conversationList);
    }

    /** The chat tab's unread badge (MainActivity) follows the IM's total. */
    @Override
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
        EventBus.getDefault().post(new TotalUnreadCountEvent(totalUnreadCount));
    }

    /** The secretary's new messages are stored and counted; the server's pushes go to their pages. */
    private void hear(List<Conversation> conversationList) {
        for (Conversation c : conversationList) {
            if (SECRETARY_ACCOUNT.equals(c.getC2cUserID())) {
                SecretaryMessageManager.getInstance().onNewMessage(new IMConversation(c));
            } else if (SYSTEM_ACCOUNT.equals(c.getC2cUserID())) {
                SystemConversationManager.getInstance().handOn(c.getLastMessage());
            }
        }
    }

    /**
     * The list of the chat tab itself (userType 1) hands the IM's changes to the banner, while the
     * settings' 应用内消息推送 and 消息弹窗 are both on; otherwise only to the conversation bus.
     */
    private void dispatchPush(List<Conversation> conversationList) {
        if (userType != 1) {
            return;
        }
        boolean banner = AppConfig2.INSTANCE.isOpenAppPush() && AppConfig2.INSTANCE.isOpenMsgNotify();
        for (Conversation c : conversationList) {
            if (banner) {
                pushHelper.onConversationUpdated(c);
            } else {
                pushHelper.dispatchConversation(c);
            }
        }
    }

    /** Applies new conversations held back, unless the list is scrolling (and force is false). */
    public void executeConversationAdd(boolean force) {
        apply(pendingAdd, force);
    }

    /** Applies changed conversations held back, unless the list is scrolling (and force is false). */
    public void executeConversationUpdate(boolean force) {
        apply(pendingUpdate, force);
    }

    private void apply(Map<String, Conversation> pending, boolean force) {
        if (pending.isEmpty() || (!force && fragment.isListScrolling())) {
            return;
        }
        List<Conversation> list = new ArrayList<>(pending.values());
        pending.clear();
        for (Conversation c : list) {
            if (c.getLastMessage() != null) {
                put(c);
            }
        }
        checkShowActivity();
        notifyDataChanged();
    }

    /** A system message that came as a push: shown as an in-app banner; its head row is read again. */
    public void startShowPushInApp(TLDCSystemMsg systemMsg) {
        pushHelper.onSystemMsgReceived(systemMsg);
        enqueueSendRefresh(SYSTEM_ACCOUNT, "");
    }

    /** Redraws the list soon (several calls in a row redraw once). */
    public void notifyDataChanged() {
        handler.removeCallbacks(notifyTask);
        handler.post(notifyTask);
    }

    /** Rebuilds the rows now: head rows, then the sorted conversations. */
    public void doNotifyDataChanged() {
        handler.removeCallbacks(notifyTask);
        List<IMConversation> rows = new ArrayList<>(heads.values());
        List<IMConversation> data = new ArrayList<>(ConversationAppHelper.conversationData);
        if (data.isEmpty() && firstPage && nextSeq == 0) {
            // Nothing loaded yet: the IM's first page as it was when the list opened.
            data.addAll(ConversationAppHelper.cacheData);
        }
        data.sort(order(ConversationAppHelper.getFiltrateTpe()));
        rows.addAll(data);
        fragment.getConversationAdapter().setList(rows);
        fragment.updateLoadState();
    }

    public void notifyDataSetChanged() {
        fragment.getConversationAdapter().notifyDataSetChanged();
    }

    /**
     * Pinned first; then per sort type: 2 higher intimacy first, 4 the peer wrote last first, 5 I
     * wrote last first; every type then by the last message's time, newest first. Online state (3)
     * is not kept on a conversation, so 3 keeps the time order.
     */
    private static Comparator<IMConversation> order(int type) {
        Comparator<IMConversation> pinned = Comparator.comparing(c -> !c.isPinned());
        Comparator<IMConversation> byTime = Comparator.comparingLong(ConversationDataHelper::lastTime).reversed();
        switch (type) {
            case 2:
                return pinned.thenComparing(Comparator.comparingLong(IMConversation::getIntimacyNum).reversed()).thenComparing(byTime);
            case 4:
                return pinned.thenComparing(c -> lastFromMe(c)).thenComparing(byTime);
            case 5:
                return pinned.thenComparing(c -> !lastFromMe(c)).thenComparing(byTime);
            default:
                return pinned.thenComparing(byTime);
        }
    }

    private static long lastTime(IMConversation c) {
        Message m = c.getLastMessage();
        return m == null ? 0 : m.getSeq();
    }

    private static boolean lastFromMe(IMConversation c) {
        Message m = c.getLastMessage();
        return m != null && m.isMessageSender();
    }

    public void release() {
        handler.removeCallbacks(notifyTask);
        pendingAdd.clear();
        pendingUpdate.clear();
        pushHelper.clearAll();
        ConversationManager.getInstance().setConversationListener(null);
    }
}
