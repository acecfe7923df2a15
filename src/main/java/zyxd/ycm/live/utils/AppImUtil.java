package zyxd.ycm.live.utils;

import android.graphics.Color;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.jaltavel.baselibrary.bean.Signalling;
import com.jaltavel.baselibrary.bean.SignallingBean;

import app.common.DateUtils;
import app.common.Logger;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import zyxd.ycm.live.imlib.base.CallModelTwo;

public class AppImUtil {

    /**
     * Parses a custom IM element into a CallModelTwo. Returns null for a null element, empty data,
     * a payload missing either "action" or "businessID", or any parse error. The substring check
     * keeps Gson away from unrelated payloads.
     */
    public static CallModelTwo getCallModel(V2TIMCustomElem elem) {
        if (elem == null) {
            return null;
        }
        byte[] bytes = elem.getData();
        if (bytes != null && bytes.length > 0) {
            try {
                // Bytes are decoded with the platform default charset.
                String content = new String(bytes);
                if (content.contains("action") && content.contains("businessID")) {
                    Gson gson = new Gson();
                    return gson.fromJson(content, CallModelTwo.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Builds the conversation-list preview text for the last message. As a side effect it sets the
     * preview colour: grey by default, and red for unread incoming voice, action 12 and intimacy
     * messages. A null message returns "".
     */
    public static String getLastMsgContent(V2TIMMessage msg, TextView txtPreview){
        if (msg==null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Reset to grey first so red set by an earlier call does not carry over.
        txtPreview.setTextColor(Color.parseColor("#999999"));
        // Messages from "administrator" add nothing to the buffer. They match none of the checks
        // below and come back as "".
        if (!"administrator".equals(msg.getUserID())){
            int elemType = msg.getElemType();
            switch (elemType){
                case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                    sb.append(msg.getTextElem().getText());
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                    sb.append("[语音]");
                    updateUnReadTxtColor(msg, txtPreview);
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                    sb.append("[图片]");
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                    sb.append("[视频]");
                    break;
                // The raw custom payload is appended as text so the JSON and keyword checks below
                // can classify it.
                case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                    sb.append(new String(msg.getCustomElem().getData()));
                    break;
                default:
                    // Unknown element types show their numeric type value.
                    sb.append(elemType);
                    Logger.d("strangtest", sb.toString());
                    break;
            }
        }
        Logger.d("strangtest2---正常消息：", sb.toString());

        // Order matters: the first branch that matches wins. If this JSON parse fails or the
        // fields are absent, control falls through to the keyword checks.
        if ((sb.toString().indexOf("{") != -1 && sb.toString().indexOf("}") != -1) //系统消息
                && sb.toString().indexOf("data") != -1
                && sb.toString().indexOf("msgObjc") != -1) {
            try {
                JSONObject obj = new JSONObject(sb.toString());
                Object object = obj.opt("data");
                if (null != object) {
                    obj = new JSONObject(object.toString());
                    Object object2 = obj.opt("msgObjc");
                    Logger.d("ChatFragment", "systemMsgCount系统消息= " + object2);
                    if (null != object2) {
                        return object2.toString();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ((sb.toString().indexOf("{") != -1 && sb.toString().indexOf("}") != -1) //视频或语音通话消息
                && sb.toString().indexOf("actionType") != -1
                && sb.toString().indexOf("call_type") != -1
                && sb.toString().indexOf("videoGift") == -1) {
            try {
                SignallingBean signallingEvent = new Gson().fromJson(sb.toString(), SignallingBean.class);
                Signalling signalling = new Gson().fromJson(signallingEvent.getData(), Signalling.class);
                Logger.d("strangtest3---视频或语音消息：", signalling.toString());
                if (signalling.getCall_type() == 1 || signalling.getCall_type() == 3) {
                    return "[语音通话]";
                } else {
                    return "[视频通话]";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ((sb.toString().indexOf("{") != -1 && sb.toString().indexOf("}") != -1) //送礼消息
                && sb.toString().indexOf("chatGift") != -1
                && sb.toString().indexOf("businessID") != -1) {
            return "[收到礼物]";

        }

        // These are plain substring matches on the serialized payload, so they need the compact
        // form with no space after the colon.
        if (sb.toString().contains("chatcontact") && sb.toString().contains("\"action\":9")){
            return "[邀请填写联系方式]";
        }
        if (sb.toString().contains("chatcontact") && sb.toString().contains("\"action\":10")){
            return "[交换联系方式]";
        }
        if (sb.toString().contains("chatcontact") && sb.toString().contains("\"action\":11")){
            return "[查看联系方式]";
        }
        if (sb.toString().contains("24小时未处理消息#&")){
            return "[联系方式请求过期]";
        }
        if (sb.toString().contains("系统风险提示#&")){
            return "[系统风险提示]";
        }
        if (sb.toString().contains("剩余聊天次数")){
            return "[提示消息]";
        }
        // Unlike the checks around it, action 12 needs no tag. The subtitle comes from parsing the
        // custom element again.
        if (sb.toString().contains("\"action\":12")) {//活动列表内容
            CallModelTwo CallModelTwo = getCallModel(msg.getCustomElem());
            Logger.v("action12--活动列表内容--v2Elem=${v2Elem}");
            updateUnReadTxtColor(msg, txtPreview);
            return CallModelTwo.getSubTitle();
        }
        if (sb.toString().contains("chatguard") && sb.toString().contains("\"action\":20")){//收到邀请守护
            return "[收到邀请守护]";
        }
        if (sb.toString().contains("chatguard") && sb.toString().contains("\"action\":21")){//收到邀请延长守护
            return "[收到邀请延长守护]";
        }
        if (sb.toString().contains("chatguard") && sb.toString().contains("\"action\":22")){//守护成功
            return "[守护成功]";
        }
        if (sb.toString().contains("chatguard") && sb.toString().contains("\"action\":23")){//延长守护成功
            return "[延长守护成功]";
        }
        if (sb.toString().contains("chatguard") && sb.toString().contains("\"action\":24")){//拒绝守护邀请
            return "[拒绝守护邀请]";
        }
        if (sb.toString().contains("恭喜你们亲密度已达")){
            updateUnReadTxtColor(msg, txtPreview);
            return "[恭喜解锁]";
        }
        Logger.d("ChatFragment", "lastMsgContent = $sb");
        return sb.toString();
    }

    /**
     * The IM timestamp is in seconds, and Date needs milliseconds. For example, 1700000000 becomes
     * 1700000000000. A null message gives "".
     */
    public static String getLastMsgTime(V2TIMMessage msg){
        if (msg != null){
            Date sdf = new Date(msg.getTimestamp() * 1000L);
            return DateUtils.formatChatTime(sdf);
        }
        return "";
    }

    /**
     * Turns the text red only for unread messages from the other side. It does nothing if either
     * argument is null.
     */
    public static void updateUnReadTxtColor(V2TIMMessage msg, TextView txtContent){
        if (msg != null && txtContent != null){
            if (!msg.isSelf() && !msg.isRead()){
                txtContent.setTextColor(Color.parseColor("#ff0000"));
            }
        }
    }
}
