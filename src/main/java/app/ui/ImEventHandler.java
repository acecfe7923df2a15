package app.ui;

import android.content.Context;

import com.jaltavel.baselibrary.bean.ImMsgInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands the IM's custom messages and login results to the pages: each goes out on the event bus
 * (a message as its ImMsgInfo; a login as an ImLoginEvent).
 */
public class ImEventHandler {
    /** Posted when the IM has logged in. */
    public static class ImLoginEvent {
    }

    private static final ImEventHandler instance = new ImEventHandler();

    public static ImEventHandler getInstance() {
        return instance;
    }

    public void dispatchImMsg(Context context, ImMsgInfo info) {
        if (info != null) {
            EventBus.getDefault().post(info);
        }
    }

    public void dispatchLogin() {
        EventBus.getDefault().post(new ImLoginEvent());
    }
}
