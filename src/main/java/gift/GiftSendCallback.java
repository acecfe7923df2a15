package gift;

import com.tencent.imsdk.v2.V2TIMMessage;

/** The end of a gift send: the message that carried it, or the error. */
public interface GiftSendCallback {
    void onSendSuccess(V2TIMMessage message);

    void onSendFail(int errorCode, String errorMsg);
}
