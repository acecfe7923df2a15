package zyxd.ycm.live.ui.activity;

import com.jaltavel.baselibrary.bean.TLDCAddHelloContentRequest;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;

import api.CommentApi;
import app.common.AppConfig;
import testsupport.ServerSession;

/** The stand-in server with a signed-in user, as the greeting tests use it. */
public final class GreetingServer extends ServerSession {
    public final long userId;

    /** Starts the server and signs phone in through the app's request layer, as login does. */
    public GreetingServer(String phone) throws Exception {
        TLDCLoginResponse me = login(phone);
        userId = me.getA();
        actAs(me);
        AppConfig.INSTANCE.setMUserId(userId);
    }

    /** Adds a text greeting through the app's request layer. */
    public void addText(String text) throws InterruptedException {
        ok(await(new Heard(), h -> CommentApi.addHelloContent(new TLDCAddHelloContentRequest(userId, 2, text, 0, 0, 0), h)));
    }
}
