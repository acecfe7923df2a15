package zyxd.ycm.live.ui.activity;

import com.jaltavel.baselibrary.bean.HelloContentListV3;
import com.jaltavel.baselibrary.bean.TLDCAddHelloContentRequest;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.bean.TLDCUserId;
import com.jaltavel.baselibrary.event.ChatPageEventRes;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import api.CommentApi;
import app.common.AppConfig;
import testsupport.MainScreen;
import testsupport.ServerSession;
import zyxd.ycm.live.data.UserDataStore;

/** The stand-in server with a signed-in user, as the greeting tests use it. */
public final class GreetingServer extends ServerSession {
    public final long userId;
    private MainScreen main;

    /** Starts the server and signs phone in through the app's request layer, as login does. */
    public GreetingServer(String phone) throws Exception {
        TLDCLoginResponse me = login(phone);
        userId = me.getA();
        actAs(me);
        AppConfig.INSTANCE.setMUserId(userId);
    }

    /** The main screen, and the greetings page it opens where the chat's quick-greeting entry does (flag 17). */
    public EditHelloActivity openGreetings() throws InterruptedException {
        main = new MainScreen(this);
        EventBus.getDefault().post(new ChatPageEventRes(17, null, 0, null));
        return MainScreen.next(EditHelloActivity.class);
    }

    @Override
    public void stop() {
        if (main != null) main.close();
        super.stop();
    }

    /** Adds a text greeting through the app's request layer. */
    public void addText(String text) throws InterruptedException {
        ok(await(new Heard(), h -> CommentApi.addHelloContent(new TLDCAddHelloContentRequest(userId, 2, text, 0, 0, 0), h)));
    }

    /** The user's greetings as the server lists them. */
    public HelloContentListV3 greetings() throws InterruptedException {
        return (HelloContentListV3) await(new Heard(), h -> CommentApi.requestUserHelloList(new TLDCUserId(userId), h)).data;
    }

    /** The bytes the file store keeps under key. */
    public static byte[] download(String key) throws IOException {
        try (InputStream in = new URL(UserDataStore.INSTANCE.getMOssPath() + key).openStream()) {
            return in.readAllBytes();
        }
    }
}
