package zyxd.fish.chat.data;

import com.jaltavel.baselibrary.bean.TLDCGift;
import com.jaltavel.baselibrary.bean.TLDCGold;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.nio.charset.StandardCharsets;

import gift.GiftSendCallback;

/** Sends the chat messages that carry gifts. */
public class MessageSendHelper {
    public static final MessageSendHelper instance = new MessageSendHelper();

    /**
     * Sends count of gift to receiverId (groupId empty for a one-to-one chat) as a message naming
     * the gift and the receiver's nickname, through the IM; callback hears the message sent, or
     * the IM's error.
     */
    public void sendGift(TLDCGold gold, TLDCGift gift, int count, String receiverId, String groupId, String nickname, GiftSendCallback callback) {
        if (gift == null || count <= 0) {
            if (callback != null) callback.onSendFail(1, "没有礼物");
            return;
        }
        String text = gift.getB() + " x" + count + " → " + nickname;
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(text.getBytes(StandardCharsets.UTF_8));
        V2TIMManager.getMessageManager().sendMessage(message, receiverId, groupId, 0, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        if (callback != null) callback.onSendSuccess(sent);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) callback.onSendFail(code, desc);
                    }
                });
    }
}
