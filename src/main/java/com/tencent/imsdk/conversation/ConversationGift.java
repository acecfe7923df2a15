/*
 * Reads a gift description out of a custom message body and, when it describes an animated gift,
 * posts a receive-gift event on the default EventBus. sendReceiveGiftAnimationEvent is the entry
 * point and getGiftMsgPath does the parsing. Nothing is posted unless parsing yields a non-empty
 * path.
 */
package com.tencent.imsdk.conversation;

import android.text.TextUtils;

import com.jaltavel.baselibrary.bean.GiftInfoBean;
import com.jaltavel.baselibrary.eventbus.EventReceiveGift;

import f8.ColorUtil;
import app.common.Logger;

import s7.EventMessage;
import org.greenrobot.eventbus.EventBus;

/**
 * 解析自定义的IMSDK的消息模块
 */
public class ConversationGift {

    /**
     * Returns null unless the body contains "chatGift", its "videoGift" value is non-empty, that
     * value converts into a GiftInfoBean, and the gift type is 2. The path is the gift URL with
     * the id and ".svga" appended directly, so URL "base/" and id "12" give "base/12.svga". Any
     * separator must therefore already be part of the URL.
     */
    private static String getGiftMsgPath(String msgBody) {

        // msgBody must be non-null here; the public caller's isEmpty check ensures that.
        if (!msgBody.contains("chatGift")) {
            return null;
        }

        String giftMsg = ColorUtil.getValue(msgBody,"videoGift" );
        if (TextUtils.isEmpty(giftMsg)) {
            return null;
        }
        GiftInfoBean bean = ColorUtil.toGiftInfo(giftMsg);
        if (bean == null) {
            return null;
        }
        if (bean.getGiftType() == 2) {
            String path = bean.getGiftUrl() + bean.getGiftId() + ".svga";
            Logger.print("播放礼物动图的地址："+path);
            return path;
        }else {
            return null;
        }
    }

    /**
     * 网络图片礼物的播放
     */
    public static void sendReceiveGiftAnimationEvent(String mMsgBody,String userId) {
        if (TextUtils.isEmpty(mMsgBody)) {
            return;
        }
        // Only a non-empty path leads to an event; a null result from any parsing step makes this
        // call do nothing.
        String path = getGiftMsgPath(mMsgBody);
        if (!TextUtils.isEmpty(path)) {
            Logger.log("自定义的消息内容啊：发送"+ userId);
            EventReceiveGift mEventReceiveGift = new EventReceiveGift();
            mEventReceiveGift.setGiftPath(path);
            mEventReceiveGift.setUserId(userId);
            //发送
            EventMessage mEventMessage = new EventMessage();
            mEventMessage.setType(1);
            mEventMessage.setTarget(0);
            mEventMessage.setData(mEventReceiveGift);
            EventBus.getDefault().post(mEventMessage);
        }
    }
}
