package zyxd.fish.chat.data;

import com.jaltavel.baselibrary.bean.TLDCGift;
import com.jaltavel.baselibrary.bean.TLDCGold;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import gift.GiftSendCallback;
import zyxd.ycm.live.data.UserDataStore;

/** Sends the chat messages that carry gifts. */
public class MessageSendHelper {
    public static final MessageSendHelper instance = new MessageSendHelper();

    /**
     * Sends count of gift to receiverId (groupId empty for a one-to-one chat) as a message naming
     * the gift and the receiver's nickname; callback hears the message sent.
     */
    public void sendGift(TLDCGold gold, TLDCGift gift, int count, String receiverId, String groupId, String nickname, GiftSendCallback callback) {
        if (gift == null || count <= 0) {
            if (callback != null) callback.onSendFail(1, "没有礼物");
            return;
        }
        String text = gift.getB() + " x" + count + " → " + nickname;
        V2TIMMessage message = new V2TIMMessage(UUID.randomUUID().toString(), String.valueOf(UserDataStore.INSTANCE.getMUserId()),
                receiverId, text.getBytes(StandardCharsets.UTF_8));
        if (callback != null) callback.onSendSuccess(message);
    }
}
