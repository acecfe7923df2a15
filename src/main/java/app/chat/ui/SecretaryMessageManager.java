package app.chat.ui;

import app.common.AppConfig2;
import zyxd.ycm.live.data.UserDataStore;
import app.common.Logger;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.conversation.IMConversation;
import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.message.TextElement;
import com.jaltavel.baselibrary.bean.TLDCSystemSecretaryRes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps system secretary messages in memory and persists them in AppConfig2 as JSON. The stored
 * form is a map from user id to a list of JSON strings, one per message.
 */
public class SecretaryMessageManager {

    private static SecretaryMessageManager instance;
    private IMConversation conversation;
    private List<TLDCSystemSecretaryRes> secretaryMessages;

    private SecretaryMessageManager() {
    }

    public static SecretaryMessageManager getInstance() {
        if (instance == null) {
            synchronized (SecretaryMessageManager.class) {
                instance = new SecretaryMessageManager();
            }
        }
        return instance;
    }

    // 按用户 id 保存消息 JSON 列表
    public void saveToStorage(TLDCSystemSecretaryRes paramTLDCSystemSecretaryRes) {
        // Messages are appended at the end, so the stored list runs from oldest to newest.
        final long userId = UserDataStore.INSTANCE.getMUserId();
        String json = new Gson().toJson(paramTLDCSystemSecretaryRes);
        final AppConfig2 config = AppConfig2.INSTANCE;
        String stored = config.getSecretaryInfo();
        // The first save creates the map for this user only. Example: user 42 is stored as
        // {"42":["{...}"]}, since Gson writes map keys as strings.
        if (TextUtils.isEmpty(stored)) {
            final List collects = Collections.singletonList(json);
            final HashMap hashMaps = new HashMap();
            hashMaps.put(userId, collects);
            config.setSecretaryInfo(new Gson().toJson(hashMaps));
            return;
        }
        // The TypeToken reads the keys back as Long, so containsKey with the boxed user id
        // matches.
        HashMap<Long, List<String>> storedMap = new Gson().fromJson(stored, new TypeToken<HashMap<Long, List<String>>>() {
        }.getType());
        List<String> userList;
        if (storedMap.containsKey(userId)) {
            List<String> savedList = storedMap.get(userId);
            userList = savedList;
            // A key that is present but holds null gets a fresh list.
            if (savedList == null) {
                userList = new ArrayList<>();
            }
            userList.add(json);
            storedMap.put(userId, userList);
            config.setSecretaryInfo(new Gson().toJson(storedMap));
            return;
        }
        List<String> newList = Collections.singletonList(json);
        storedMap.put(userId, newList);
        config.setSecretaryInfo(new Gson().toJson(storedMap));
    }

    /**
     * Takes the first text or custom element that yields a non-empty string. If that string is a
     * JSON object with a non-empty "data" field, the field is returned; otherwise the string is
     * returned as it is. With no elements the result is "".
     */
    public String extractText(Message paramMessage) {
        List<MessageBaseElement> messageBaseElements = paramMessage.getMessageBaseElements();
        String text = "";
        if (messageBaseElements != null && messageBaseElements.size() > 0) {
            Iterator<MessageBaseElement> iterator = messageBaseElements.iterator();
            while (true) {
                if (!iterator.hasNext())
                    break;
                MessageBaseElement element = iterator.next();
                if (element == null)
                    continue;
                if (element instanceof TextElement) {
                    text = ((TextElement) element).getTextContent();
                } else if (element instanceof CustomElement) {
                    byte[] data = ((CustomElement) element).getData();
                    if (data != null) {
                        // The bytes are decoded with the platform default charset.
                        text = new String(data);
                    }
                }

                if (TextUtils.isEmpty(text)) continue;
                break;
            }

            if (TextUtils.isEmpty(text))
                return text;
            try {
                JSONObject jsonObject = new JSONObject(text);
                String dataField = jsonObject.optString("data");
                if (!TextUtils.isEmpty(dataField)) {
                    text = dataField;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return text;
        }
        return text;

    }

    public String getLatestTitle() {
        List<TLDCSystemSecretaryRes> res = this.secretaryMessages;
        if (res != null && res.size() > 0)
            return (secretaryMessages.get(0)).getMsgTitle();
        return null;
    }

    /**
     * Any failure, including a null parse result, is printed and gives null. The id comes from the
     * message's random value and the time from its timestamp.
     */
    public TLDCSystemSecretaryRes parseMessage(String paramString, Message paramMessage) {
        TLDCSystemSecretaryRes res = null;
        try {
            Logger.debug("当前会话消息的测试打印id 解析");
            res = (new Gson()).fromJson(paramString, TLDCSystemSecretaryRes.class);
            res.setMsgId(paramMessage.getRandom());
            res.setTimeStamp(paramMessage.getTimestamp());
            Logger.debug("当前会话消息的测试打印id 成功：" + res.getMsgTitle());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return res;
    }

    public List<TLDCSystemSecretaryRes> getMessages() {
        return this.secretaryMessages;
    }

    /**
     * Returns 0 without loading when nothing is stored. Storage is read only if the in-memory list
     * is empty, and null entries are not counted.
     */
    public int getUnreadCount() {
        if (TextUtils.isEmpty(AppConfig2.INSTANCE.getSecretaryInfo())) {
            return 0;
        }
        List<TLDCSystemSecretaryRes> res = this.secretaryMessages;
        if (res == null || res.size() == 0)
            loadFromStorage();
        int num = 0;
        List<TLDCSystemSecretaryRes> loaded = this.secretaryMessages;
        if (loaded == null || loaded.size() == 0)
            return 0;
        for (TLDCSystemSecretaryRes message : this.secretaryMessages) {
            if (message == null)
                continue;
            if (!message.isRead())
                num++;
        }
        return num;
    }

    /**
     * The in-memory list is replaced only when the current user has a non-empty stored list;
     * otherwise it stays as it was. A failure partway through the loop leaves the entries read so
     * far.
     */
    public void loadFromStorage() {
        String stored = AppConfig2.INSTANCE.getSecretaryInfo();
        if (TextUtils.isEmpty(stored))
            return;
        try {
            HashMap<Long, List<String>> hashMap = new Gson().fromJson(stored, new TypeToken<HashMap<Long, List<String>>>() {
            }.getType());
            if (hashMap == null) return;
            Long userId = UserDataStore.INSTANCE.getMUserId();
            if (hashMap.containsKey(userId)) {
                List<String> jsonList = hashMap.get(userId);
                if (jsonList == null || jsonList.size() == 0) return;
                List<TLDCSystemSecretaryRes> oldMessages = this.secretaryMessages;
                if (oldMessages != null) {
                    oldMessages.clear();
                    this.secretaryMessages = null;
                }
                this.secretaryMessages = new ArrayList<>();
                for (String item : jsonList) {
                    TLDCSystemSecretaryRes res = (new Gson()).fromJson(item, TLDCSystemSecretaryRes.class);
                    if (res == null) continue;
                    this.secretaryMessages.add(res);
                }

            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public boolean containsMessage(Message paramMessage) {
        List<TLDCSystemSecretaryRes> messages = this.secretaryMessages;
        if (messages != null && messages.size() > 0) {
            Iterator<TLDCSystemSecretaryRes> iterator = secretaryMessages.iterator();
            while (true) {
                if (!iterator.hasNext())
                    break;
                TLDCSystemSecretaryRes res = iterator.next();
                if (res == null)
                    continue;
                // Duplicates are detected by the random value alone.
                if (res.getMsgId() == paramMessage.getRandom())
                    return true;
            }

            return false;
        }
        return false;
    }

    /**
     * Loads from storage on first use and ignores messages whose random value is already known.
     * Each message is persisted before it is added at the head of the in-memory list.
     */
    public void onNewMessage(IMConversation paramIMConv) {
        if (this.secretaryMessages == null) loadFromStorage();
        Message message = paramIMConv.getLastMessage();
        if (message == null) {
            return;
        }
        if (containsMessage(message)) {
            return;
        }
        String text = extractText(message);
        if (TextUtils.isEmpty(text))
            return;
        TLDCSystemSecretaryRes res = parseMessage(text, message);
        if (res == null) return;
        Logger.debug("当前会话消息的测试打印id:" + res.toString());
        Logger.debug("当前会话消息的测试打印id:" + res.getHighlightTextMap().get("若不是你忽然闯进我心"));
        Object highlightValue = res.getHighlightTextMap().get("若不是你忽然闯进我心");
        if (highlightValue instanceof Long) {
            Logger.debug("当前会话消息的测试打印id Long:" + (Long) highlightValue);
        }
        if (highlightValue instanceof Double) {
            Logger.debug("当前会话消息的测试打印id Double:" + (Double) highlightValue);
        }
        saveToStorage(res);
        if (this.secretaryMessages == null) this.secretaryMessages = new ArrayList<>();
        this.conversation = paramIMConv;
        this.secretaryMessages.add(0, res);
    }

    /**
     * Only memory is cleared. The stored JSON stays, and the next count or new message reloads it.
     */
    public void clear() {
        this.conversation = null;
        List<TLDCSystemSecretaryRes> messages = this.secretaryMessages;
        if (messages != null) {
            messages.clear();
            this.secretaryMessages = null;
        }
    }

    /**
     * The current user's stored list is overwritten from the in-memory list, in memory order.
     * Entries for other users are kept.
     */
    public void markAllRead() {
        String stored = AppConfig2.INSTANCE.getSecretaryInfo();
        if (TextUtils.isEmpty(stored))
            return;
        List<TLDCSystemSecretaryRes> messages = this.secretaryMessages;
        if (messages == null || messages.size() == 0)
            loadFromStorage();
        List<TLDCSystemSecretaryRes> list = this.secretaryMessages;
        if (list != null && list.size() != 0) {
            List<String> stringList = new ArrayList<>();
            for (TLDCSystemSecretaryRes res : this.secretaryMessages) {
                res.setRead(true);
                stringList.add(new Gson().toJson(res));
                Logger.debug("设置已读消息：" + res.getMsgTitle());
            }
            final HashMap<Long, List<String>> hashMap = new Gson().fromJson(stored, new TypeToken<HashMap<Long, List<String>>>() {
            }.getType());
            hashMap.put(UserDataStore.INSTANCE.getMUserId(), stringList);
            final String json = new Gson().toJson(hashMap);
            AppConfig2.INSTANCE.setSecretaryInfo(json);
        }
    }
}
