/*
 * Fetches friend profiles for a list of conversations in batches of at most 50 and writes custom
 * fields (Reply, Talk, Video, VIP and SVIP expiry) onto those IMConversation objects.
 * updateFriendsInfoList seeds totalConversationList and runs startGetFriendsInfo, on a new thread
 * if called from the main thread. Each batch moves into updateConversationList and dataPoolList
 * and is requested through RelationshipManager. Its callback parses the results and then starts
 * the next batch. Once nothing remains, the accumulated pool goes to the ConversationCallback. All
 * state is static and shared, a list arriving mid-run waits for the next batch boundary, and
 * recycle() resets everything.
 */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import com.tencent.imsdk.common.IMCallback;
import com.tencent.imsdk.conversation.ConversationCallback;
import com.tencent.imsdk.conversation.IMConversation;
import com.tencent.imsdk.relationship.FriendInfo;
import com.tencent.imsdk.relationship.FriendInfoResult;
import com.tencent.imsdk.relationship.RelationshipManager;
import com.tencent.imsdk.relationship.UserInfo;

import app.common.AppUtils;
import f8.ColorUtil;
import app.common.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import zyxd.ycm.live.utils.AppUtil;

public class IMFriendsInfoManager {

    /**
     * Set when a new list arrives during a run; it is checked at each batch boundary to abandon
     * the current run and restart with nextTaskConversationList.
     */
    private static boolean hasNewTask;

    private static IMCallback<List<FriendInfoResult>> imCallback;

    private static V2TIMValueCallback<List<FriendInfoResult>> v2Callback;

    /**
     * Collects every conversation requested during the current run. It is copied to the callback
     * and cleared once totalConversationList is drained.
     */
    private static final CopyOnWriteArrayList<IMConversation> dataPoolList = new CopyOnWriteArrayList<>();//数据池

    /**
     * Conversations still waiting to be requested; each batch is taken from the front.
     */
    private static final CopyOnWriteArrayList<IMConversation> totalConversationList = new CopyOnWriteArrayList<>();//记录总数量

    /**
     * The latest list that arrived while a run was busy. Each arrival clears it first, so only the
     * most recent one is kept.
     */
    private static final CopyOnWriteArrayList<IMConversation> nextTaskConversationList = new CopyOnWriteArrayList<>();

    /**
     * The batch currently in flight; parseFriendsInfo matches results only against this list.
     */
    private static final CopyOnWriteArrayList<IMConversation> updateConversationList = new CopyOnWriteArrayList<>();

    private static ConversationCallback mCallback;

    /**
     * Created once and reused until recycle() sets it back to null.
     */
    private static void initCallBack() {
        if (v2Callback != null) {
            return;
        }
        v2Callback = new V2TIMValueCallback<List<FriendInfoResult>>() {
            @Override
            public void onSuccess(List<FriendInfoResult> v2TIMFriendInfoResults) {


            }

            @Override
            public void onError(int code, String desc) {

            }
        };
    }

    private static void initIMCallback() {
        if (imCallback != null) {
            return;
        }
        // Wraps v2Callback, so initCallBack() must run first. Success and failure both move on to
        // the next batch.
        imCallback = new IMCallback<List<FriendInfoResult>>(v2Callback) {
            @Override
            public void success(List<FriendInfoResult> v2TIMFriendInfoResult) {
                updateFriendsList(v2TIMFriendInfoResult);
                // Results must be parsed before continuing, because startGetFriendsInfo clears
                // updateConversationList, the list that parsing matches against.
                startGetFriendsInfo();
            }

            @Override
            public void fail(int errorCode, String errorInfo) {
                super.fail(errorCode, errorInfo);
                startGetFriendsInfo();
            }

            @Override
            public void fail(int errorCode, String errorInfo, List<FriendInfoResult> data) {
                super.fail(errorCode, errorInfo, data);
            }
        };
    }


    /**
     * 自定义参数
     * <p>
     * Reply：是否回复过
     * Talk：声音是否开启
     * Video：贵族视频
     * VipTime：vip
     * SvipTime：svip
     */

    private static void parseFriendsInfo(String userId, String customKey, String customValue) {

        // Only the first conversation in the batch with this user ID is updated, because the loop
        // breaks on the first match.
        for (IMConversation conversation : updateConversationList) {
            if (conversation != null) {
                if (userId.equals(conversation.getC2cUserID())) {
                    updateFriendsInfoMap(conversation, userId, customKey, customValue);
                    break;
                }
            }
        }
    }

    /**
     * Each non-null byte value is turned into text with the platform default charset and applied
     * as a key/value pair; null values are skipped.
     */
    private static void parseFriendsInfoCustom(HashMap<String, byte[]> friendCustomInfo, String userId, String userNickname) {

        Set<Map.Entry<String, byte[]>> entryMap = friendCustomInfo.entrySet();
        for (Map.Entry<String, byte[]> next : entryMap) {
            byte[] value = next.getValue();
            if (value != null) {
                parseFriendsInfo(userId, next.getKey(), new String(value));
            }
        }
    }

    /**
     * 流程4：更新会话的资料
     */
    private static void updateFriendsInfoMap(IMConversation mConversation, String userId, String customKey, String customValue) {
        // Unknown keys change nothing. The time keys set the flag only when the stored time is
        // strictly later than server time: VipTime 1000 against server time 900 sets VIP true,
        // while an equal value sets it false.
        if ("Reply".equals(customKey)) {
            //是否回复过数据
            mConversation.setHasReply(AppUtil.toBoolean(customValue));
            Logger.log("更新好友信息 Reply：" + mConversation.getC2cNickname() + "_" + customValue);
        } else if ("Talk".equals(customKey)) {
            //声音是否开启
            mConversation.setHasTalk(AppUtil.toBoolean(customValue));
            Logger.log("更新好友信息 Talk：" + userId + "_" + mConversation.getC2cNickname() + "_" + customValue);
        } else if ("Video".equals(customKey)) {
            //贵族视频
            mConversation.setHasVideo(AppUtil.toBoolean(customValue));
            Logger.log("更新好友信息 Video：" + userId + "_" + mConversation.getC2cNickname() + "_" + customValue);
        } else if ("VipTime".equals(customKey)) {
            long mVipTime = AppUtils.toLongSafe(customValue);
            Logger.log("更新好友信息 vip：" + mVipTime + "_" + mConversation.getC2cNickname());
            if (mVipTime > AppUtil.getServerTimeStamp()) {
                mConversation.setVip(true);
            } else {
                mConversation.setVip(false);
            }
        } else if ("SvipTime".equals(customKey)) {
            long mSVipTime = AppUtils.toLongSafe(customValue);
            Logger.log("更新好友信息 sVip：" + mSVipTime + "_" + mConversation.getC2cNickname());
            if (mSVipTime > AppUtil.getServerTimeStamp()) {
                mConversation.setSVip(true);
            } else {
                mConversation.setSVip(false);
            }
        }
    }

    /**
     * Callbacks are nulled so the next run rebuilds them; mCallback is not cleared.
     */
    public static void recycle() {
        hasNewTask = false;
        imCallback = null;
        v2Callback = null;
        dataPoolList.clear();
        totalConversationList.clear();
        nextTaskConversationList.clear();
        updateConversationList.clear();
    }

    /**
     * 流程3：开始处理数据
     */
    private static void startGetFriendsInfo() {
        // A parked newer list takes priority, and the run restarts with it. The restart clears
        // dataPoolList, so conversations already fetched in this run are not reported. Passing
        // nextTaskConversationList itself works because the entry method copies it into
        // totalConversationList before clearing it.
        if (hasNewTask && nextTaskConversationList.size() > 0) {
            Logger.log("更新好友信息 重新更新");
            totalConversationList.clear();
            updateConversationList.clear();
            updateFriendsInfoList(nextTaskConversationList, mCallback);
        } else {
            // Finished: the pool is copied before clearing, so the callback gets a list that later
            // runs will not modify. An empty pool means the callback is not invoked.
            updateConversationList.clear();
            int mUpdateSize = totalConversationList.size();
            if (mUpdateSize <= 0) {
                Logger.log("更新好友信息完毕");
                if (dataPoolList.size() > 0) {
                    CopyOnWriteArrayList<IMConversation> freeDatePool = new CopyOnWriteArrayList<>(dataPoolList);
                    dataPoolList.clear();
                    int AC = freeDatePool.size();
                    Logger.log("更新好友信息完毕:" + AC);
                    if (mCallback != null) {
                        mCallback.onBack(freeDatePool);
                    }
                }
            } else {
                List<String> mFriendList = new ArrayList<>();
                // Takes up to the first 50 pending entries; the size recheck and the catch cover
                // the list shrinking while this loop runs.
                for (int index = 0; (index < mUpdateSize) && index < 50; index++) {
                    if (index >= totalConversationList.size()) {
                        break;
                    }
                    try {
                        IMConversation mConversationLocal = totalConversationList.get(index);
                        mFriendList.add(mConversationLocal.getC2cUserID());
                        updateConversationList.add(mConversationLocal);
                    } catch (ArrayIndexOutOfBoundsException exception) {
                        exception.printStackTrace();
                        Logger.log("IMFriendsInfoManager 索引越界啦");
                    }
                }
                if (updateConversationList.size() > 0) {
                    dataPoolList.addAll(updateConversationList);
                }
                // Example: 120 pending gives batches of 50, 50 and 20. The first two batches
                // remove 50 entries from the front one at a time, and the last clears the list
                // because 20 < 50.
                mUpdateSize = mFriendList.size();
                if (mUpdateSize > 0) {
                    if (mUpdateSize < 50) {
                        //直接清空全部的数据
                        totalConversationList.clear();
                    } else {
                        //循环移除掉已经更新过的
                        for (int index = 0; index < mUpdateSize; index++) {
                            if (index < mUpdateSize) {
                                try {
                                    if (index < totalConversationList.size()) {
                                        totalConversationList.remove(0);
                                    }
                                } catch (ArrayIndexOutOfBoundsException exception) {
                                    exception.printStackTrace();
                                }
                            }
                        }
                    }
                    // The request's callback drives the loop: success and the two-argument failure
                    // both call startGetFriendsInfo again, so each batch starts only after the
                    // previous one answers.
                    initCallBack();
                    initIMCallback();
                    Logger.log("更新好友信息 更新：" + mUpdateSize);

                    RelationshipManager.getInstance().getFriendsInfo(mFriendList, imCallback);
                }
            }
        }
    }

    /**
     * 流程5：更新好友的信息列表
     */
    private static void updateFriendsList(List<FriendInfoResult> friendInfoResultList) {
        // A null or empty result list is ignored, and entries without a user ID or FriendInfo are
        // skipped. Friend custom fields are applied before user custom fields, so a key present in
        // both ends with the user value.
        if (friendInfoResultList != null) {
            if (friendInfoResultList.size() <= 0) {
                return;
            }
            for (FriendInfoResult mFriendInfoResult : friendInfoResultList) {
                if (mFriendInfoResult == null) {
                    continue;
                }
                String userId = mFriendInfoResult.getUserID();
                if (TextUtils.isEmpty(userId)) {
                    continue;
                }
                FriendInfo friendInfo = mFriendInfoResult.getFriendInfo();
                if (friendInfo == null) {
                    continue;
                }
                HashMap<String, byte[]> friendCustomInfo = friendInfo.getFriendCustomInfo();
                UserInfo userInfo = friendInfo.getUserInfo();
                String nickname = "";
                HashMap<String, byte[]> userCustomInfo = null;
                if (userInfo != null) {
                    nickname = userInfo.getNickname();
                    userCustomInfo = userInfo.getCustomUserInfoString();
                }
                if (friendCustomInfo != null && friendCustomInfo.size() > 0) {
                    parseFriendsInfoCustom(friendCustomInfo, userId, nickname);
                }
                if (userCustomInfo != null && userCustomInfo.size() > 0) {
                    parseFriendsInfoCustom(userCustomInfo, userId, nickname);
                }
            }
        }
    }

    /**
     * 流程1：更新好友的信息的入口列表
     */
    public static void updateFriendsInfoList(CopyOnWriteArrayList<IMConversation> conversationList, ConversationCallback callback) {

        // Stored even when the list is empty or gets parked, so the latest caller receives the
        // result of whichever run completes.
        mCallback = callback;

        int dataSize = conversationList.size();
        if (dataSize <= 0) {
            return;
        }

        Logger.log("更新好友信息 开始：" + dataSize);

        //有新的任务过来
        if (totalConversationList.size() > 0 || updateConversationList.size() > 0) {
            hasNewTask = true;
            //新任务的记录
            nextTaskConversationList.clear();
            nextTaskConversationList.addAll(conversationList);
            return;
        } else {
            hasNewTask = false;
        }

        dataPoolList.clear();
        totalConversationList.addAll(conversationList);
        nextTaskConversationList.clear();

        // startGetFriendsInfo runs synchronously up to sending the first request, so a call from
        // the main thread moves that work to a new thread; otherwise it runs on the caller's
        // thread.
        if (ColorUtil.isMainThread()) {
            new Thread(() -> {
                Logger.log("开始获取标签");
                startGetFriendsInfo();
            }).start();
        } else {
            startGetFriendsInfo();
        }
    }
}
