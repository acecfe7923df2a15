package app.chat;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;

import app.common.Logger;
import zyxd.fish.chat.data.bean.TipsBean;

/**
 * Reads a tips message: the custom element's JSON as a TipsBean.
 */
public class TipsParser {

    /** The tips the message carries, or null for a message that is no tips message. */
    public static TipsBean parseTips(V2TIMMessage message) {
        V2TIMCustomElem elem = message == null ? null : message.getCustomElem();
        if (elem == null || elem.getData() == null) {
            return null;
        }
        try {
            return new Gson().fromJson(new String(elem.getData(), StandardCharsets.UTF_8), TipsBean.class);
        } catch (Exception e) {
            Logger.log("不是提示消息：" + e);
            return null;
        }
    }
}
